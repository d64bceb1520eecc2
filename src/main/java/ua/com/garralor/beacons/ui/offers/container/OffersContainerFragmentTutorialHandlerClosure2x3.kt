/*
 * Builds the second tutorial step, anchored below the offers tab layout, with points of interest
 * on the first three tabs only; the notifications tab gets none. As in the app-bar step, each
 * label follows the count of points already in builder.pois.
 */
package ua.com.garralor.beacons.ui.offers.container

import ua.com.garralor.beacons.R
import ua.com.garralor.common.tutorial.PointOfInterestBuilder
import ua.com.garralor.common.tutorial.StepBuilder

internal class OffersContainerFragmentTutorialHandlerClosure2x3(
    private val fragment: OffersContainerFragment
) : suspend (StepBuilder) -> Unit {

    override suspend fun invoke(builder: StepBuilder) {
        builder.view = fragment.binding.offersContainerTl
        builder.below = true

        // Points of interest are labelled with Cyrillic letters starting from 'А' (1040)
        val firstIndex = (builder.pois.size + 1040).toChar()
        val firstTabPoi = PointOfInterestBuilder(builder.view)
        // If the tab or its custom view is absent, the whole tab layout is used as the view for
        // this point.
        firstTabPoi.view = fragment.binding.offersContainerTl.getTabAt(0)?.customView ?: fragment.binding.offersContainerTl
        firstTabPoi.desc = fragment.localize(R.string.offers_container_second_tutorial_step_poi1_description)
        firstTabPoi.build(firstIndex)?.let { builder.pois.add(it) }

        val secondIndex = (builder.pois.size + 1040).toChar()
        val secondTabPoi = PointOfInterestBuilder(builder.view)
        secondTabPoi.view = fragment.binding.offersContainerTl.getTabAt(1)?.customView ?: fragment.binding.offersContainerTl
        secondTabPoi.desc = fragment.localize(R.string.offers_container_second_tutorial_step_poi2_description)
        secondTabPoi.build(secondIndex)?.let { builder.pois.add(it) }

        val thirdIndex = (builder.pois.size + 1040).toChar()
        val thirdTabPoi = PointOfInterestBuilder(builder.view)
        thirdTabPoi.view = fragment.binding.offersContainerTl.getTabAt(2)?.customView ?: fragment.binding.offersContainerTl
        thirdTabPoi.desc = fragment.localize(R.string.offers_container_second_tutorial_step_poi3_description)
        thirdTabPoi.build(thirdIndex)?.let { builder.pois.add(it) }
    }
}
