/*
 * Holds the state of one stepper button; a null onClick disables it.
 */
package ua.com.garralor.valsarex.ui.product.shared

data class QtyFieldButtonModel(
    val processing: Boolean,
    val onClick: (() -> Unit)?
)
