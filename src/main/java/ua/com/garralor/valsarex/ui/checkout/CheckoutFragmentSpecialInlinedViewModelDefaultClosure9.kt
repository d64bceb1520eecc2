/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package ua.com.garralor.valsarex.ui.checkout

import androidx.fragment.app.Fragment

class CheckoutFragmentSpecialInlinedViewModelDefaultClosure9(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
