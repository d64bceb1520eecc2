/*
 * Holds the bonus-entry form state and its callbacks; the amount and apply availability are
 * derived from the text and PIN fields.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.common.sdk.Money
import kotlin.LazyThreadSafetyMode

data class BonusesModel(
    val visible: Boolean = true,
    val collapsed: Boolean = true,
    val valueText: String = "",
    val availableValue: Money = Money.Zero,
    val appliedValue: Money = Money.Zero,
    val onValueChanged: (String) -> Unit,
    val pin: String = "",
    val onPinChanged: (String) -> Unit,
    val pinError: String? = null,
    val validatePin: (String) -> String?,
    val applying: Boolean = false,
    val apply: () -> Unit
) {
    /**
     * Parsed on first read with no locking; copy() builds a new instance that parses again.
     */
    val value: Money by lazy(LazyThreadSafetyMode.NONE) { Money.parseNotes(valueText) }

    val pinValid get() = validatePin(pin) == null
    /**
     * Runs validatePin on every read, ignoring the stored pinError.
     */
    val applyEnabled: Boolean get() = !applying && pinValid
}
