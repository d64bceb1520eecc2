package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds one notification decoded by kotlinx.serialization, reading the JSON keys ruleId and
 * deepLink into id and link.
 */
@Serializable
data class NotificationResponse(
    @SerialName("ruleId")
    val id: Int,
    val title: String,
    val message: String,
    @SerialName("deepLink")
    val link: String,
    val image: String
)
