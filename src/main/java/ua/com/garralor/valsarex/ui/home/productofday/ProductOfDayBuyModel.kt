/*
 * Holds the buy action's processing flag and its click handler.
 */
package ua.com.garralor.valsarex.ui.home.productofday

data class ProductOfDayBuyModel(
    val processing: Boolean,
    val onClick: () -> Unit
)
