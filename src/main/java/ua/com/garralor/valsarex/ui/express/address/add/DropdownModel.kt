/*
 * Holds a dropdown's typed value, validity, loading and open flags, items and change callbacks;
 * the defaults give an empty, invalid, closed dropdown whose callbacks do nothing.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.ui.text.input.TextFieldValue

data class DropdownModel(
    val value: TextFieldValue = TextFieldValue(),
    val onValueChange: (TextFieldValue) -> Unit = {},
    val valid: Boolean = false,
    val loading: Boolean = false,
    val expanded: Boolean = false,
    val onExpandedChange: (Boolean) -> Unit = {},
    val items: List<DropdownItemModel> = listOf(),
)
