/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package ua.com.garralor.stores.ui.locator.map

import androidx.fragment.app.Fragment

class StoreMapFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
