/*
 * Property delegate whose value is a callback that takes the total and added item counts and shows
 * a success message with both numbers. The anchor view is fetched from the provider each time, so
 * the view is resolved only when the message is shown.
 */
package ua.com.garralor.barcodescanner.ui

import android.view.View
import kotlin.reflect.KProperty
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

class AddToPlannerSuccessActionDelegate(private val anchorViewProvider: () -> View) {
    operator fun getValue(ref: Any, property: KProperty<*>): (Int, Int) -> Unit = { allItemsCount, addedItemsCount ->
        anchorViewProvider().showMessage(createMessage(allItemsCount, addedItemsCount))
    }

    private fun createMessage(all: Int, added: Int): Message {
        return Message(
            anchorViewProvider().context.getString(R.string.add_to_planner_success, all, added),
            Message.Type.SUCCESS
        )
    }
}
