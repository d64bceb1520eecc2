/*
 * Models one store's full JSON payload for kotlinx.serialization, mapping server keys such as
 * store and contents to Kotlin property names.
 */
package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Notifications is the only field that may be missing from the JSON; it then decodes as null.
 */
@Serializable
data class AllDataResponse(
    @SerialName("store")
    val storeId: Int,
    @SerialName("contents")
    val offers: List<OfferResponse>,
    @SerialName("beacons")
    val beacons: List<BeaconResponse>,
    @SerialName("categories")
    val categories: List<CategoryResponse>,
    @SerialName("notifications")
    val notifications: List<NotificationResponse>? = null,
    @SerialName("settings")
    val settings: SettingsResponse
)
