/*
 * Pairs an item's label with the action to run when it is chosen.
 */
package ua.com.garralor.valsarex.ui.express.address.add

data class DropdownItemModel(
    val text: String,
    val onClick: () -> Unit,
)
