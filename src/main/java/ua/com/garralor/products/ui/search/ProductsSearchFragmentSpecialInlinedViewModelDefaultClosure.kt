/*
 * A no-argument producer that returns the same fragment it was built with on every call.
 */
package ua.com.garralor.products.ui.search

import androidx.fragment.app.Fragment

class ProductsSearchFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
