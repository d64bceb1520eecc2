/*
 * Sets the dropdown's text to the captured value while disabling and collapsing it, leaving its
 * other fields unchanged.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.ui.text.input.TextFieldValue

internal class AddExpressAddressViewModelOnStreetHouseChangeClosure(private val value: TextFieldValue) : (DropdownModel) -> DropdownModel {
    override fun invoke(it: DropdownModel): DropdownModel {
        return it.copy(value = value, enabled = false, expanded = false)
    }
}
