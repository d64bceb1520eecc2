/*
 * Holds checkout bonus entry state: available and applied text, entered value and pin with change
 * callbacks, and an optional apply action.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty

/**
 * Text fields default to empty and apply to null, but both change callbacks have no default and
 * must be passed.
 */
data class CheckoutBonusesModel(
    val available: String = "",
    val value: String = "",
    val onValueChange: (String) -> Unit,
    val pin: String = "",
    val onPinChange: (String) -> Unit,
    val apply: (() -> Unit)? = null,
    val applying: Boolean = false,
    val applied: String = "",
)
