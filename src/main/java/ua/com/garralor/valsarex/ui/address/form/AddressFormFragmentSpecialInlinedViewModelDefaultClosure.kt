/*
 * Returns the fragment it was built with, acting as a producer of that fragment.
 */
package ua.com.garralor.valsarex.ui.address.form

import androidx.fragment.app.Fragment

class AddressFormFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment

}
