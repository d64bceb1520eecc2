/*
 * Holds a sort option's label, direction and click action.
 */
package ua.com.garralor.valsarex.ui.product.list.composable

data class SortingModel(
    val label: String,
    val ascending: Boolean,
    val onClick: () -> Unit
)
