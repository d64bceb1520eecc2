/*
 * Formatted wholesale price paired with its ready-made quantity label.
 */
package ua.com.garralor.valsarex.ui.product.composable.price

data class WholesalePriceModel(
    val value: String,
    val qty: String,
)
