/*
 * When invoked, calls navBack on the captured fragment, so it can serve as a no-argument callback.
 */
package ua.com.garralor.valsarex.ui.promo.list

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.navBack

internal class PromotionsFragmentTopAppBarClosure1x1(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.navBack()
    }
}
