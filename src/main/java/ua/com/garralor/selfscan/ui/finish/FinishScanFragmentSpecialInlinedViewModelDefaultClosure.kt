/*
 * Returns the wrapped fragment itself, which can serve as the owner producer for view model
 * lookup.
 */
package ua.com.garralor.selfscan.ui.finish

import androidx.fragment.app.Fragment

class FinishScanFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
