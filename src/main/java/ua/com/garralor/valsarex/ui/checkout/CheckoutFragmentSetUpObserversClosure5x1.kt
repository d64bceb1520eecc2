/*
 * Navigates back from the held receiver; a receiver that is not a Fragment makes the cast throw.
 */
package ua.com.garralor.valsarex.ui.checkout

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class CheckoutFragmentSetUpObserversClosure5x1(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() = (receiver as Fragment).navBack()
}
