/*
 * Decodes one discount entry with kotlinx.serialization; every field is nullable with a null
 * default, so absent keys decode as null instead of failing.
 */
package ua.com.garralor.discount.catalog.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountResponse(
    @SerialName("id") val discountId: Int? = null,
    val image: String? = null,
    val barcode: String? = null,
    @SerialName("description") val title: String? = null,
    @SerialName("old_price") val oldPrice: Int? = null,
    @SerialName("new_price") val newPrice: Int? = null,
    @SerialName("discount") val discountPercent: Int? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("tag_id") val tagId: String? = null
)
