/*
 * Immutable snapshot of a text field: its text, callbacks, active flag and an optional validation
 * error that defaults to null.
 */
package ua.com.garralor.valsarex.ui.credit.model

data class TextFieldState(
    val text: String,
    val isActive: Boolean = true,
    val onChanged: (String) -> Unit,
    val onFocusLost: () -> Unit,
    override val validate: () -> Unit,
    override val error: String? = null
) : Validateable
