package ua.com.garralor.planner.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for modifying a planner list item. `id` is always present; the
 * remaining fields are optional and are omitted from the JSON when null.
 */
@Serializable
 data class ModifyPlannerListItemRequest(
    @SerialName("idItem")   val id: String,
    @SerialName("name")     val name: String? = null,
    @SerialName("idTag")    val tagId: String? = null,
    @SerialName("idCategory") val categoryId: String? = null,
    @SerialName("barcode")  val barcode: String? = null,
    @SerialName("count")    val count: Long? = null,
    @SerialName("measure")  val measureUnit: Int? = null,
    @SerialName("price")    val price: Long? = null,
    @SerialName("note")     val note: String? = null,
    @SerialName("bought")   val bought: Boolean? = null,
    @SerialName("isDeleted") val deleted: Boolean? = null,
    @SerialName("isNew")    val new: Boolean? = null,
)
