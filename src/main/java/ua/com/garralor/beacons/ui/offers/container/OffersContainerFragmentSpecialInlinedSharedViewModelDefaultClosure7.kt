/*
 * Supplies the store owner for a shared view model, read from the fragment when invoked.
 */
package ua.com.garralor.beacons.ui.offers.container

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OffersContainerFragmentSpecialInlinedSharedViewModelDefaultClosure7(
    private val fragment: Fragment,
) : () -> ViewModelStoreOwner {

    // The hosting activity owns the shared view model
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the fragment has no activity yet.
        return fragment.activity as ViewModelStoreOwner
    }
}
