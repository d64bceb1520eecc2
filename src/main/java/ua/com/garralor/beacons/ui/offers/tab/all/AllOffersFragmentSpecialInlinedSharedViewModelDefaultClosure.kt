/*
 * Returns the fragment's host activity as the view-model store owner. A fragment with no activity
 * yet has a null activity, and the cast then throws.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class AllOffersFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment)
    : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
