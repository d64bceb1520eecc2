/*
 * One dropdown entry, made of the displayed text, an optional hint and a click action.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

data class DropdownItemModel(
    val text: String,
    val hint: String?,
    val onClick: () -> Unit,
)
