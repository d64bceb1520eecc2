/*
 * Hands each Message passed in to the fragment's showMessage extension, so the fragment displays
 * it.
 */
package ua.com.garralor.selfscan.ui.home

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class HomeFragmentSetUpObserversClosure3(private val fragment: HomeFragment) : suspend (Message) -> Unit {
    override suspend fun invoke(message: Message) { fragment.showMessage(message) }
}
