/*
 * Holds already-formatted price strings that OrderTotals shows without change.
 */
package ua.com.garralor.valsarex.ui.order.item

data class OrderTotalsModel(
    val grandTotal: String,
    val products: String,
    val shipping: String,
    val burn: String,
    val reward: String
)
