/*
 * Decodes one category entry; the key category fills id and ruleId fills offerId.
 */
package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryResponse(
    @SerialName("category")
    val id: String,
    @SerialName("ruleId")
    val offerId: Int
)
