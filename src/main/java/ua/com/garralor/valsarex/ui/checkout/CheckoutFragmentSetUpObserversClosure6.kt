/*
 * Shows each incoming Message through the held receiver, which must be a CheckoutFragment or the
 * cast throws.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class CheckoutFragmentSetUpObserversClosure6(
    private val receiver: Any?
) : suspend (Message) -> Unit {
    override suspend fun invoke(message: Message) {
        (receiver as CheckoutFragment).showMessage(message)
    }
}
