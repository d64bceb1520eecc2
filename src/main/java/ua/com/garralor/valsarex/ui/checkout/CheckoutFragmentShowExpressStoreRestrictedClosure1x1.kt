/*
 * Navigates back from the held receiver, which must be a Fragment for the cast to succeed.
 */
package ua.com.garralor.valsarex.ui.checkout

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class CheckoutFragmentShowExpressStoreRestrictedClosure1x1(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() = (receiver as Fragment).navBack()
}
