/*
 * Returns the fragment it was built with on every call.
 */
package ua.com.garralor.altanix.ui.feedback

import androidx.fragment.app.Fragment

class AltaNixFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
