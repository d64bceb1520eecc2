/*
 * Builds a new ConstraintsMenuDialogFragment on every call, as a zero-argument factory that keeps
 * no state between calls.
 */
package ua.com.garralor.beacons.ui.offers.container

import ua.com.garralor.beacons.ui.shared.constraints.menu.ConstraintsMenuDialogFragment

internal object OffersContainerFragmentBottomMenuDialogClosure2 : () -> ConstraintsMenuDialogFragment {

    override fun invoke(): ConstraintsMenuDialogFragment {
        return ConstraintsMenuDialogFragment.new()
    }
}
