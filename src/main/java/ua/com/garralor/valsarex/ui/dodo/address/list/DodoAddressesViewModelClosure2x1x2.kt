/*
 * Function object that forwards an address tap to the view model's click handler.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import ua.com.garralor.valsarex.repo.checkout.Address

internal
class DodoAddressesViewModelClosure2x1x2(private val receiver: DodoAddressesViewModel) : (Address) -> Unit {
    override fun invoke(address: Address) {
        receiver.onAddressClick(address)
    }
}
