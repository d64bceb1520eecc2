/*
 * Describes one discount item decoded from the server's JSON by kotlinx.serialization. Every field
 * is nullable and defaults to null, so a missing key leaves that field null.
 */
package ua.com.garralor.discount.repo.discount.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountResponse(
    val image: String? = null,
    val barcode: String? = null,
    @SerialName(value = "description")
    val title: String? = null,
    @SerialName(value = "old_price")
    val oldPrice: Int? = null,
    @SerialName(value = "new_price")
    val newPrice: Int? = null,
    val discount: Int? = null,
    @SerialName(value = "category_id")
    val category: String? = null,
    @SerialName(value = "tag_id")
    val tag: String? = null,
)
