package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Settings received from the backend.
 */
@Serializable
data class SettingsResponse(
    @SerialName("androidRSSIModifier")
    val rssiModifier: Int? = null
)
