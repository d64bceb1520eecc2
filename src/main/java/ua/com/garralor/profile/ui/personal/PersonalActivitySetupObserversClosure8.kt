/*
 * Function object that reports an exception to the user by passing it to showMessage on the held
 * activity.
 */
package ua.com.garralor.profile.ui.personal

import android.app.Activity
import ua.com.garralor.common.extension.showMessage

internal class PersonalActivitySetupObserversClosure8(private val activity: Activity) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        activity.showMessage(e)
    }
}
