/*
 * Packages a navBack call on the held fragment as a no-argument callback that observer code can
 * run later.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.navBack

internal class ProductDetailsFragmentSetUpObserversClosure2x1(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.navBack()
    }
}
