/*
 * Holds one cart product's values, ready for display.
 */
package ua.com.garralor.selfscan.ui.cart

data class CartProductUiModel(
    val barcode: String,
    val title: String,
    val price: String,
    val count: Float,
    val canAdd: Boolean
){
    /**
     * A count of 3.0 shows as 3, and 2.5 shows with two decimals.
     */
    val formattedCount = if(count % 1 == 0f) count.toInt().toString() else "%.2f".format(count)
}
