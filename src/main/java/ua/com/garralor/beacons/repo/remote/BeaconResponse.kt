/*
 * Decodes one beacon entry from serialized data; the JSON key ruleId fills itemId.
 */
package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BeaconResponse(
    @SerialName("ruleId")
    val itemId: Int,
    val guid: String,
    val major: String,
    val minor: String
)
