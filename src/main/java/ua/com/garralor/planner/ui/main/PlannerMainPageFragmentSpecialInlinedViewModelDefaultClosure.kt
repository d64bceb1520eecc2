/*
 * A fragment-producing function value that always hands back the captured fragment.
 */
package ua.com.garralor.planner.ui.main

import androidx.fragment.app.Fragment

class PlannerMainPageFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
