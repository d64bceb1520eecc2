/*
 * Returns the fragment's current activity as a ViewModelStoreOwner on each call; the cast throws
 * if the fragment is detached.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OffersInCartActivityOwnerProvider(
        private val fragment: Fragment
) : Function0<ViewModelStoreOwner> by {
    fragment.activity as ViewModelStoreOwner
}
