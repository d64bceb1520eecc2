/*
 * Forwards each text field value it receives to the view model's onApartmentChange, passing it
 * unchanged.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.ui.text.input.TextFieldValue

internal class AddExpressAddressViewModelModelFlowClosure3(
    private val receiver: AddExpressAddressViewModel,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        receiver.onApartmentChange(value)
    }
}
