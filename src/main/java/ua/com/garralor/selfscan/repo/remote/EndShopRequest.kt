package ua.com.garralor.selfscan.repo.remote

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.UUIDSerializer

/** Same wire shape as InitShopRequest without the card: the shop is found by store and device. */
@Serializable
data class EndShopRequest(
    @SerialName("store")
    private val storeId: Int,
    @Serializable(with = UUIDSerializer::class)
    private val deviceId: UUID
)
