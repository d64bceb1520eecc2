/*
 * Shows a success message on the held view, with text taken from the number-copied string resource
 * that the binder resolves.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.view.View
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.valsarex.R

/**
 * Only the view is held; the binder comes with each call, so one instance can be run again with a
 * different binder.
 */
internal class OrderDetailsFragmentSetUpObserversClosure1x2x1(
    private val view: View
) : suspend (ComponentLocalizeBinder) -> Unit {

    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        view.showMessage(
            Message(
                string = binder.text(R.string.valsarex_number_copied),
                type = Message.Type.SUCCESS
            )
        )
    }
}
