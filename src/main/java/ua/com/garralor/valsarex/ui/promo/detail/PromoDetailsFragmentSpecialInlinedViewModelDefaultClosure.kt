/*
 * Returns the captured fragment on each call. A Fragment is a ViewModelStoreOwner.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import androidx.fragment.app.Fragment

class PromoDetailsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
