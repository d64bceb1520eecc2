/*
 * Function object that forwards a delete tap for an address to the view model's delete handler.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import ua.com.garralor.valsarex.repo.checkout.Address

internal
class DodoAddressesViewModelClosure2x1x3(private val receiver: DodoAddressesViewModel) : (Address) -> Unit {
    override fun invoke(address: Address) {
        receiver.onDeleteAddressClick(address)
    }
}
