/*
 * Holds the three cart-row callbacks, each keyed by product barcode.
 */
package ua.com.garralor.selfscan.ui.cart

data class CartProductClicks(
    val onDecrement: (barcode:String) -> Unit,
    val onIncrement: (barcode:String) -> Unit,
    val onRemove: (barcode:String) -> Unit
)
