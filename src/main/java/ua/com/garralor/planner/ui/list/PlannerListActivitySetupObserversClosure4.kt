/*
 * Shows each received message on the held object, which must be an Activity when called, or the
 * cast throws.
 */
package ua.com.garralor.planner.ui.list

import android.app.Activity
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class PlannerListActivitySetupObserversClosure4(
    private val activity: Any?
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        (activity as Activity).showMessage(message)
    }
}
