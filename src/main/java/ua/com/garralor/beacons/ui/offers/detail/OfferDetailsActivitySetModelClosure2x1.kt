/*
 * Wraps an Activity so that each Message passed in is shown on that activity through the
 * showMessage extension.
 */
package ua.com.garralor.beacons.ui.offers.detail

import android.app.Activity
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class OfferDetailsActivitySetModelClosure2x1(private val activity: Activity) :
    (Message) -> Unit {
    override fun invoke(message: Message) {
        activity.showMessage(message)
    }
}
