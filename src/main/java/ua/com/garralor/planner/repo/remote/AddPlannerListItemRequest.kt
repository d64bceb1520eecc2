/*
 * Defines a serializable request body for a planner list item, and kotlinx.serialization writes
 * each property under the key given in its SerialName.
 */
package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A property can be renamed without changing the serialized form, but editing a SerialName string
 * changes the key that is written and read.
 */
@Serializable
data class AddPlannerListItemRequest(
    @SerialName("idItem")
    val id: String,

    @SerialName("name")
    val name: String,

    @SerialName("idTag")
    val tagId: String,

    @SerialName("idCategory")
    val categoryId: String,

    @SerialName("barcode")
    val barcode: String,

    @SerialName("count")
    val count: Long,

    @SerialName("measure")
    val measureUnit: Int,

    @SerialName("price")
    val price: Long,

    @SerialName("note")
    val note: String,

    @SerialName("bought")
    val bought: Boolean
)
