package ua.com.garralor.valsarex.ui.dodo.address.shared

import androidx.compose.ui.text.input.TextFieldValue

/** A text field's state and its change handler, as the address forms hand them to their fields. */
interface FieldModel {
    val value: TextFieldValue
    val onValueChange: (TextFieldValue) -> Unit
    val valid: Boolean
}

/** A plain text field; defaults give an empty valid field that ignores input. */
data class TextFieldModel(
    override val value: TextFieldValue = TextFieldValue(),
    override val onValueChange: (TextFieldValue) -> Unit = {},
    override val valid: Boolean = true,
) : FieldModel

/**
 * The courier comment as it is kept: the characters the server refuses ('<>/\$) dropped and at
 * most 256 characters, as the checkout comment keeps it.
 */
fun courrierComment(value: TextFieldValue): TextFieldValue =
    value.copy(text = value.text.filter { it !in "'<>/\\$" }.take(256))

/**
 * The courier comment field starting with [value]; every edit, cleaned by [courrierComment], goes
 * to [transform], which applies the change to wherever the caller keeps the field.
 */
fun CourrierCommentTextFieldModel(
    value: String?,
    transform: ((TextFieldModel) -> TextFieldModel) -> Unit,
): TextFieldModel = TextFieldModel(
    value = TextFieldValue(value.orEmpty()),
    onValueChange = { newValue -> transform { it.copy(value = courrierComment(newValue)) } },
)
