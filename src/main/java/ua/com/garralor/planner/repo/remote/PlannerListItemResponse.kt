/*
 * Describes one planner list item decoded from a remote JSON payload, mapping wire keys such as
 * idItem and measure onto Kotlin property names.
 */
package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only tagId has a default, so decoding fails when any other key is missing, while an absent idTag
 * becomes null.
 */
@Serializable
data class PlannerListItemResponse(
    @SerialName("name") val name: String,
    @SerialName("idItem") val id: String,
    @SerialName("idTag") val tagId: String? = null,
    @SerialName("idCategory") val categoryId: String,
    @SerialName("barcode") val barcode: String,
    @SerialName("count") val count: Long,
    @SerialName("measure") val measureUnit: Int,
    @SerialName("price") val price: Long,
    @SerialName("note") val note: String,
    @SerialName("bought") val bought: Boolean,
)
