package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Per-store status: `store` is the store id, `isRules` is read as `available`.
@Serializable
data class StoreStatusResponse(
    @SerialName("store")
    val storeId: Int,
    @SerialName("isRules")
    val available: Boolean
)
