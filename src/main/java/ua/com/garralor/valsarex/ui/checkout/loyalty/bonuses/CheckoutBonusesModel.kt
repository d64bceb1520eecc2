/*
 * Holds immutable form state: text values, an editable value and PIN with change callbacks, and an
 * optional apply action.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses

/**
 * Every construction must pass onPinChange, the only parameter without a default.
 */
data class CheckoutBonusesModel(
    val total: String = "",
    val available: String = "",
    val value: String = "",
    val onValueChange: (String) -> Unit = {},
    val pin: String = "",
    val onPinChange: (String) -> Unit,
    val apply: (() -> Unit)? = null,
    val applying: Boolean = false,
    val applied: String = ""
)
