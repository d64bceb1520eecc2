/*
 * Sets up the first tutorial step: it targets the fragment's offers recycler view and takes its
 * description from the fragment's localize call.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import ua.com.garralor.beacons.R
import ua.com.garralor.common.tutorial.StepBuilder

internal class AllOffersFragmentTutorialHandlerClosure2x2(private val fragment: AllOffersFragment)
    : suspend (StepBuilder) -> Unit {
    override suspend fun invoke(builder: StepBuilder) {
        builder.view = fragment.binding.allOffersRv
        builder.desc = fragment.localize(R.string.offers_list_first_tutorial_step_description)
    }
}
