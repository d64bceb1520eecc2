package ua.com.garralor.valsarex.ui.cart.split

/**
 * The header of one split of a cart with several: "№n" title and its items/total/weight line; a
 * null collapsed means the split can't be collapsed.
 */
data class CartSplitHeaderModel(
    val collapsed: Boolean?,
    val onCollapsedToggle: () -> Unit,
    val number: String,
    val title: String,
    val subtitle: String,
)
