/*
 * Returns the captured fragment unchanged each time it is called.
 */
package ua.com.garralor.selfscan.ui.cart

import androidx.fragment.app.Fragment

class CartFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
