/*
 * Gives back the fragment stored at construction on every call; a Fragment also serves as a
 * ViewModelStoreOwner.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment

class ProductDetailsFragmentSpecialInlinedViewModelDefaultClosure7(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
