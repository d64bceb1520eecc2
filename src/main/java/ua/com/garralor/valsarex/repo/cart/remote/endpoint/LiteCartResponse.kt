/*
 * Decodes a lightweight cart JSON payload with kotlinx.serialization, mapping each wire key to a
 * differently named Kotlin property through @SerialName.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiteCartResponse(val items: List<Item>) {
    /**
     * Only comment and bundleOptions have defaults, so JSON missing those keys still decodes to
     * null, while a missing key among the other fields makes decoding fail.
     */
    @Serializable
    data class Item(
        @SerialName("itemId") val itemCode: Int,
        @SerialName("itemUid") val uid: String,
        @SerialName("sku") val article: String,
        @SerialName("quantity") val qty: Float,
        @SerialName("isQtyDecimal") val qtyDecimal: Boolean,
        @SerialName("minSaleQty") val minSaleQty: Float,
        @SerialName("comment") val comment: String? = null,
        @SerialName("bundleOptions") val bundleOptions: List<BundleOption>? = null,
    ) {
        /**
         * Each bundle option lists its selected values by id, and each value carries its own
         * quantity.
         */
        @Serializable
        data class BundleOption(@SerialName("id") val id: Int, @SerialName("values") val values: List<Value>) {
            @Serializable
            data class Value(@SerialName("id") val id: Int, @SerialName("quantity") val qty: Float)
        }
    }
}
