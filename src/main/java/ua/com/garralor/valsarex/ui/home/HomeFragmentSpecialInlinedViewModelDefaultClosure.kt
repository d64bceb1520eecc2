/*
 * Returns the captured Fragment on every call. A Fragment is a ViewModelStoreOwner, so this fits
 * where an owner producer is expected.
 */
package ua.com.garralor.valsarex.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment


}
