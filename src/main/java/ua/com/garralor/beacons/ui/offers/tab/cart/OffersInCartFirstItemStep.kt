/*
 * Points a tutorial step at the first row of offersInStockRv with a localized description; the
 * view is null when position 0 has no laid-out holder, for example when the list is empty.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import ua.com.garralor.beacons.R
import ua.com.garralor.common.tutorial.BaseStepBuilder

class OffersInCartFirstItemStep(private val fragment: OffersInCartFragment) {
    suspend operator fun invoke(builder: BaseStepBuilder) {
        builder.apply {
            view =
                fragment.binding.offersInStockRv.findViewHolderForLayoutPosition(0)?.itemView
            desc = fragment.localize(
                R.string.offers_in_cart_first_item_tutorial_step_description
            )
        }
    }
}
