/*
 * Invoking it calls navBack on the captured fragment, so it can act as a no-argument back
 * callback.
 */
package ua.com.garralor.valsarex.ui.notifications

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class NotificationsFragmentViewClosure2x1x1(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.navBack()
    }
}
