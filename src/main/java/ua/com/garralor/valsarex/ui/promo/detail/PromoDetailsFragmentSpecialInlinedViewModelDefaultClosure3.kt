/*
 * Hands back the captured fragment unchanged each time it is invoked.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import androidx.fragment.app.Fragment

class PromoDetailsFragmentSpecialInlinedViewModelDefaultClosure3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
