/*
 * Shows an incoming Exception as a message through the held receiver, cast to CheckoutFragment, so
 * any other receiver throws.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.common.extension.showMessage

internal class CheckoutFragmentSetUpObserversClosure7(
    private val receiver: Any?
) : suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        (receiver as CheckoutFragment).showMessage(exception)
    }
}
