/*
 * Suspending Message handler that passes each message to the fragment's showMessageFromObserver
 * and does nothing else.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class EnterProfileFragmentSetUpObserversClosure6 (
    private val fragment: EnterProfileFragment
) : suspend (Message) -> Unit {
    override suspend operator fun invoke(message: Message) = fragment.showMessageFromObserver(message)
}
