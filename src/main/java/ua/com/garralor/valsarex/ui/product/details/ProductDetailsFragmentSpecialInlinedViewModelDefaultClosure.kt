/*
 * Each call returns the fragment passed at construction, unchanged; a Fragment is also a
 * ViewModelStoreOwner.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment

class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
