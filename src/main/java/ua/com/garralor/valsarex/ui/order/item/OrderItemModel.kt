/*
 * Holds one order item's display text and a click callback. Price and qty are already strings, so
 * any formatting is done before this model is built.
 */
package ua.com.garralor.valsarex.ui.order.item

data class OrderItemModel(
    val name: String,
    val image: String,
    val price: String,
    val qty: String,
    val onClick: () -> Unit
)
