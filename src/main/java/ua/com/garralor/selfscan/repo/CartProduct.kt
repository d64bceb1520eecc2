/*
 * Describes one cart line.
 */
package ua.com.garralor.selfscan.repo

import ua.tortevio.core.data.Money

data class CartProduct(
    val barcode: String,
    val name: String,
    val qty: Int,
    val price: Money,
    val amount: Money,
    val canAdd: Boolean
) {
    /**
     * Computed once at construction by float division: `qty` 1500 gives 1.5, and `qty` 1 gives
     * 0.001.
     */
    val qtyFloat: Float = qty / 1000f
}
