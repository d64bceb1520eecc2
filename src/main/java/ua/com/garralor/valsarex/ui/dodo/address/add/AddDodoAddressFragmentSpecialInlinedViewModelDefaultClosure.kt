/*
 * Returns the fragment it was constructed with on every call, with no lookup involved.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.fragment.app.Fragment

class AddDodoAddressFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
