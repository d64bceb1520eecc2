/*
 * Returns the held fragment unchanged on each call, usable wherever a ViewModelStoreOwner producer
 * is expected.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment

class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
