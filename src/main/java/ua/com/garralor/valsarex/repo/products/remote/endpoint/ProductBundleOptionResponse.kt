/*
 * Describes the JSON shape of one bundle option and its choosable values, decoded with
 * kotlinx.serialization, where several JSON keys map onto differently named properties.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductBundleOptionResponse(
    val id: Int,
    @SerialName("label") val title: String,
    val type: String,
    val values: List<Value>,
    val position: Int,
) {

    /**
     * The nested product defaults to null, so a value whose JSON has no "product" key still
     * decodes.
     */
    @Serializable
    data class Value(
        val id: Int,
        val label: String,
        @SerialName("quantity") val qty: Float,
        val canChangeQuantity: Boolean,
        val price: Int,
        @SerialName("isDefault") val default: Boolean,
        val product: GetProductResponse.Data.Simple? = null,
        val position: Int,
    )


}
