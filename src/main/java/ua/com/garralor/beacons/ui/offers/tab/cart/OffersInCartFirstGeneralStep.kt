/*
 * Fills a StepBuilder for the general tutorial step keyed OffersInCartGeneral, highlighting the
 * scanner background with a 4 dp inset and placing the localized description below it. The
 * fragment's binding must exist when this is invoked.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.repo.TutorialKey
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.StepBuilder

class OffersInCartFirstGeneralStep(private val fragment: OffersInCartFragment) {
    suspend operator fun invoke(builder: StepBuilder) {
        builder.apply {
            key = TutorialKey.OffersInCartGeneral
            view = fragment.binding.scanOfferBg
            insets = Insets(4.dpToPx())
            desc = fragment.localize(
                R.string.offers_in_cart_first_general_tutorial_step_description
            )
            below = true
        }
    }

}
