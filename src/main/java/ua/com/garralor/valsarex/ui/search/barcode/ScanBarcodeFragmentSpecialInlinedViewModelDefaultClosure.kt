/*
 * Returns the fragment it was built with on every call, with no lookup.
 */
package ua.com.garralor.valsarex.ui.search.barcode

import androidx.fragment.app.Fragment

public class ScanBarcodeFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
