/*
 * Describes the product record decoded from a remote JSON response, with snake_case keys mapped
 * onto Kotlin properties.
 */
package ua.com.garralor.barcodescanner.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response that omits any key still decodes instead of
 * failing.
 */
@Serializable
data class ProductInfoResponse(
    val barcode: String? = null,
    val name: String? = null,
    @SerialName("new_price")
    val newPrice: Int? = null,
    @SerialName("old_price")
    val oldPrice: Int? = null,
    @SerialName("last_modified")
    val lastModified: Long? = null,
    val weight: Int? = null,
    val units: Int? = null,
    @SerialName("currency_id")
    val currencyId: Int? = null,
    @SerialName("category_id")
    val categoryId: String? = null,
    @SerialName("tag_id")
    val tagId: String? = null
)
