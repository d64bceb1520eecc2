/*
 * Returns the captured fragment unchanged, so it can act as a ViewModelStoreOwner producer.
 */
package ua.com.garralor.valsarex.ui.product.stores

import androidx.fragment.app.Fragment

class SyreLinFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment): Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
