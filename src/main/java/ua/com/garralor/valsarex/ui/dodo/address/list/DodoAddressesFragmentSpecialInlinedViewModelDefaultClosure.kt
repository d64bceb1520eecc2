/*
 * Supplier that always returns the fragment it was built with, unchanged.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.fragment.app.Fragment

class DodoAddressesFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
