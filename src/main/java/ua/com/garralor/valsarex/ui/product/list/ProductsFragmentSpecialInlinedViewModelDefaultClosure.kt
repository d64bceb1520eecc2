/*
 * Hands back the wrapped fragment on every call, as a lazy fragment producer.
 */
package ua.com.garralor.valsarex.ui.product.list

import androidx.fragment.app.Fragment

class ProductsFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
