/*
 * Function object that forwards each apartment text edit to the view model's onApartmentChange.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.compose.ui.text.input.TextFieldValue

internal class AddDodoAddressViewModelModelFlowClosure3(
    private val viewModel: AddDodoAddressViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        viewModel.onApartmentChange(value)
    }
}
