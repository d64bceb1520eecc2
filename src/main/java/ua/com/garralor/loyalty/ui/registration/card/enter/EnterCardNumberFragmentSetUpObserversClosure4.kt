/*
 * Wraps one fragment as a suspend function object, so a message flow can be collected with it;
 * each invoke hands the received message to that fragment's showMessage.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

// Shows a message on the bound fragment.
internal class EnterCardNumberFragmentSetUpObserversClosure4(
    private val receiver: EnterCardNumberFragment
) : suspend (Message) -> Unit {
    override suspend fun invoke(message: Message) {
        receiver.showMessage(message)
    }
}
