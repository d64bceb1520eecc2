/*
 * Immutable text, error and callbacks for one input field, applied to views by setTo.
 */
package ua.com.garralor.common.client.unidirect

data class TextFieldUiModel(
    val text: String,
    val onChanged: (String) -> Unit,
    override val validate: () -> Unit,
    override val error: String? = null,
    val onFocusLost: () -> Unit
) : Validateable
