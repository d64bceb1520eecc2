/*
 * Returns the fragment it was built with, for use as a fragment producer.
 */
package ua.com.garralor.loyalty.ui.registration.phone

import androidx.fragment.app.Fragment

class ConfirmPhoneFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
