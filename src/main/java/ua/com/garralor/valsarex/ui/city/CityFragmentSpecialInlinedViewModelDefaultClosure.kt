/*
 * Returns the same fragment it was built with on every call.
 */
package ua.com.garralor.valsarex.ui.city

import androidx.fragment.app.Fragment

class CityFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {

    override operator fun invoke() = fragment
}
