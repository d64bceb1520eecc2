/*
 * Passes each Message it receives to showMessage on the held fragment, so a message stream can be
 * observed through a plain function value.
 */
package ua.com.garralor.valsarex.ui.order.detail

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class OrderDetailsFragmentSetUpObserversClosure5(
    private val fragment: Fragment
) : (Message) -> Unit {

    override fun invoke(message: Message) {
        fragment.showMessage(message)
    }
}
