/*
 * Returns the fragment it was built with on every invocation, unchanged.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import androidx.fragment.app.Fragment

class EnterCardNumberFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
