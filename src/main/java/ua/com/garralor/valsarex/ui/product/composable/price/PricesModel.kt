/*
 * Formatted price strings for display; a null field means no such price.
 */
package ua.com.garralor.valsarex.ui.product.composable.price

data class PricesModel(
    val current: String,
    val old: String?,
    val immediateRebate: String?,
    val wholesale: WholesalePriceModel?,
)
