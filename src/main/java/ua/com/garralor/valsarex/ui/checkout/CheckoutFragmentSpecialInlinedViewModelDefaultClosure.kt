/*
 * Returns the captured fragment itself, unchanged, on every call.
 */
package ua.com.garralor.valsarex.ui.checkout

import androidx.fragment.app.Fragment

class CheckoutFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment : Fragment
) : () -> Fragment {
    override fun invoke() : Fragment = fragment
}
