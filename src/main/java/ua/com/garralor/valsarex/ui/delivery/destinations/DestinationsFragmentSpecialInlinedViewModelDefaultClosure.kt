/*
 * Returns the captured fragment each time it is called, acting as a fragment-producing lambda.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import androidx.fragment.app.Fragment

class DestinationsFragmentSpecialInlinedViewModelDefaultClosure(
    private val thisViewModel: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModel
    }
}
