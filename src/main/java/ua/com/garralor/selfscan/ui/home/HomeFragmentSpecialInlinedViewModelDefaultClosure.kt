/*
 * Returns the captured fragment, matching the owner-producer shape that the view-model resolver
 * takes.
 */
package ua.com.garralor.selfscan.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
