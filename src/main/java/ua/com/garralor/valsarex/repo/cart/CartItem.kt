/*
 * Describes one cart line: identity, display data, optional pricing and weight, quantity, bundle
 * choices, comment and messages.
 */
package ua.com.garralor.valsarex.repo.cart

import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.repo.products.ProductQty

/**
 * Only id, name, image and qty are non-null.
 */
data class CartItem(
    val id: CartItemId,
    val name: String,
    val image: String,
    val price: Money?,
    val rebatePrice: Money?,
    val weight: Weight?,
    val adult: Boolean?,
    val allowNp: Boolean?,
    val qty: ProductQty,
    val bundleOptions: List<BundleOption>?,
    val comment: String?,
    val messages: List<CartMessage>?,
) {
    /**
     * Groups chosen bundle values under an integer id and label.
     */
    data class BundleOption(
        val id: Int,
        val label: String,
        val values: List<Value>,
    ) {
        /**
         * Each chosen value has its own quantity, separate from the item's qty.
         */
        data class Value(
            val id: Int,
            val label: String,
            val qty: ProductQty,
        )
    }
}
