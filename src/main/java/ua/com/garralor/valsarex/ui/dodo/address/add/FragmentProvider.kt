/*
 * Implements a function that always returns the fragment it was built with.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
