/*
 * Holds a quantity button's optional click handler and whether it is processing.
 */
package ua.com.garralor.selfscan.ui.cart

data class QtyFieldButtonModel(
    val onClick: (() -> Unit)?,
    val processing: Boolean = false,
)
