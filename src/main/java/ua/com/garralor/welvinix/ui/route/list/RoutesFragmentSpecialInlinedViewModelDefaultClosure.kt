/*
 * A producer that always hands back the fragment captured at construction.
 */
package ua.com.garralor.welvinix.ui.route.list

import androidx.fragment.app.Fragment

class RoutesFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
