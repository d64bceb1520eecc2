/*
 * Function object that returns the same fragment it was constructed with on every call.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import androidx.fragment.app.Fragment

class ScannerFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
