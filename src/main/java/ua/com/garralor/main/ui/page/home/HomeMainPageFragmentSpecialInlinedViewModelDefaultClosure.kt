/*
 * Returns the fragment captured at construction on every call.
 */
package ua.com.garralor.main.ui.page.home

import androidx.fragment.app.Fragment

class HomeMainPageFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
