/*
 * Request body pairing a card with a store id and device UUID; the fields are private, so callers
 * only construct it.
 */
package ua.com.garralor.selfscan.repo.remote

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.UUIDSerializer

/**
 * On the wire storeId is named store, and deviceId is encoded through UUIDSerializer.
 */
@Serializable
data class InitShopRequest(
    private val card: String,
    @SerialName("store")
    private val storeId: Int,
    @Serializable(with = UUIDSerializer::class)
    private val deviceId: UUID
)
