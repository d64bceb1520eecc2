/*
 * A producer that always returns the fragment passed in, without creating anything.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import androidx.fragment.app.Fragment

class ProductBundleOptionsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
