/*
 * Chooses the ViewModelStoreOwner that a shared ViewModel is stored in.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

class CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val navGraphId: () -> Int?,
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // navGraphId is re-evaluated on every call: a non-null id uses the store of that
        // navigation graph's back-stack entry, while null falls back to the fragment itself.
        return navGraphId()
            ?.let { id ->
                fragment.findNavController().getViewModelStoreOwner(id)
            }
            ?: fragment
    }
}
