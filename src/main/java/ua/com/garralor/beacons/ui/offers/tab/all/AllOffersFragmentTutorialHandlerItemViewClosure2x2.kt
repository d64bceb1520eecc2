/*
 * Looks up the view of the offers list item at a fixed layout position, or returns null when no
 * view holder is laid out there.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.view.View

internal class AllOffersFragmentTutorialHandlerItemViewClosure2x2(
    private val fragment: AllOffersFragment,
    private val itemPos: Int,
) : () -> View? {
    override fun invoke(): View? {
        return fragment
            .binding
            .allOffersRv
            .findViewHolderForLayoutPosition(itemPos)
            ?.itemView
    }
}
