/*
 * Forwards each Message it is invoked with to the showMessage extension of the Activity bound at
 * construction.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import android.app.Activity

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class CatalogsActivitySetUpObserversClosure2(
    private val activity: Activity,
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        activity.showMessage(message)
    }
}
