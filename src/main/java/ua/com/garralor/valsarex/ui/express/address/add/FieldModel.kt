/*
 * Holds a text field's value, change callback and validity; the defaults are empty, invalid and a
 * callback that does nothing.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.ui.text.input.TextFieldValue

data class FieldModel(
    val value: TextFieldValue = TextFieldValue(),
    val onValueChange: (TextFieldValue) -> Unit = {},
    val valid: Boolean = false,
)
