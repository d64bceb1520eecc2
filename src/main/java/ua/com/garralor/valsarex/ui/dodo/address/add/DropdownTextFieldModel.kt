/*
 * Immutable state for a text field with a dropdown list, implementing FieldModel. Its defaults
 * describe an empty, invalid, collapsed field with no items and no-op callbacks.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.compose.ui.text.input.TextFieldValue
import ua.com.garralor.valsarex.ui.dodo.address.shared.FieldModel

data class DropdownTextFieldModel(
    override val value: TextFieldValue = TextFieldValue(),
    override val onValueChange: (TextFieldValue) -> Unit = {},
    val hint: String? = null,
    override val valid: Boolean = false,
    val loading: Boolean = false,
    val expanded: Boolean = false,
    val onExpandedChange: (Boolean) -> Unit = {},
    val items: List<DropdownItemModel> = listOf(),
) : FieldModel
