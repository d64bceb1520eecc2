/*
 * A function object that returns the fragment it was built with, unchanged, on each call.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import androidx.fragment.app.Fragment

class ScannedFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
