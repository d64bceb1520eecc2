/*
 * Immutable state for one address row, with its click and delete callbacks.
 */
package ua.com.garralor.valsarex.ui.express.address.list

data class AddressModel(
    val id: Int,
    val text: String,
    val selected: Boolean = false,
    val onClick: () -> Unit = {},
    val onDeleteClick: () -> Unit = {},
)
