/*
 * Navigation callback that casts its receiver to Fragment and calls navBack on it; a receiver of
 * any other type throws ClassCastException.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class ProductBundleOptionsFragmentViewClosure2x1x1(private val receiver: Any?) : () -> Unit {
    override fun invoke() = (receiver as Fragment).navBack()
}
