/*
 * Returns the same captured fragment on every call, so it can serve as a producer of the
 * ViewModelStoreOwner.
 */
package ua.com.garralor.valsarex.ui.promo.list

import androidx.fragment.app.Fragment

class PromotionsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
