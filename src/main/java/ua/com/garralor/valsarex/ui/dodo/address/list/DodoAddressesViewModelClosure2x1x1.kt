/*
 * Function object that forwards a courier comment edit, keyed by address id, to the view model's
 * change handler.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.compose.ui.text.input.TextFieldValue

internal
class DodoAddressesViewModelClosure2x1x1(private val receiver: DodoAddressesViewModel) : (Int, TextFieldValue) -> Unit {
    override fun invoke(addressId: Int, value: TextFieldValue) {
        receiver.onCourrierCommentChange(addressId, value)
    }
}
