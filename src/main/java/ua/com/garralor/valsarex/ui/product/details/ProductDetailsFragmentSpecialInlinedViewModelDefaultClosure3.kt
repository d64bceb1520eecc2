/*
 * Every invoke yields the same fragment it was built with; since Fragment is a ViewModelStoreOwner
 * it fits an owner producer.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment

class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
