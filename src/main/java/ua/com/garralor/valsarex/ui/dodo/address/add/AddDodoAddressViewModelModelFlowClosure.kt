/*
 * Function object that forwards each street-and-house text edit to the view model's
 * onStreetHouseChange.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.compose.ui.text.input.TextFieldValue

internal class AddDodoAddressViewModelModelFlowClosure(
    private val viewModel: AddDodoAddressViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        viewModel.onStreetHouseChange(value)
    }
}
