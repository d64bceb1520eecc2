/*
 * Returns the captured fragment on every call, serving as a fragment-producing function.
 */
package ua.com.garralor.valsarex.ui.notifications

import androidx.fragment.app.Fragment

internal class NotificationsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
