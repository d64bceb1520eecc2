/*
 * Shows a thrown error as a message on the given view, acting as a Throwable callback.
 */
package ua.com.garralor.valsarex.ui.container

import android.view.View
import ua.com.garralor.common.extension.showMessage

internal class OnProductEventUiErrorObserver(
    private val view: View
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        view.showMessage(error)
    }

}
