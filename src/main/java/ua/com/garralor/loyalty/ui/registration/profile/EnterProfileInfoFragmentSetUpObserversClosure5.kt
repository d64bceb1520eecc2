/*
 * Passes each Message it receives to the showMessage extension on the held fragment, which shows
 * it.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class EnterProfileInfoFragmentSetUpObserversClosure5(
    private val fragment: Fragment,
) : (Message) -> Unit by {
    fragment.showMessage(it)
}
