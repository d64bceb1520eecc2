/*
 * Returns, on every call, the same fragment it was built with.
 */
package ua.com.garralor.valsarex.ui.product.compare

import androidx.fragment.app.Fragment

class ProductCompareFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {

   override fun invoke() = fragment
}
