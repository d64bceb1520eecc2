/*
 * Navigates back from the held receiver, cast to Fragment; any other receiver type throws.
 */
package ua.com.garralor.valsarex.ui.checkout

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class CheckoutFragmentViewClosure3x1x1(
    private val receiver : Any?
) : () -> Unit {
    override fun invoke() = (receiver as Fragment).navBack()
}
