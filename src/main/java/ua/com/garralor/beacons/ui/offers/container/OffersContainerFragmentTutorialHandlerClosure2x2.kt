/*
 * Builds the first tutorial step, anchored below the offers app bar. It adds points of interest on
 * the store label, the toolbar search item and the settings item, in that order. Each label comes
 * from the current size of builder.pois, so labels stay consecutive among the points actually
 * added.
 */
package ua.com.garralor.beacons.ui.offers.container

import android.view.View
import ua.com.garralor.beacons.R
import ua.com.garralor.common.tutorial.BaseStepBuilder
import ua.com.garralor.common.tutorial.PointOfInterestBuilder

internal class OffersContainerFragmentTutorialHandlerClosure2x2(
    private val fragment: OffersContainerFragment
) : suspend (BaseStepBuilder) -> Unit {

    override suspend fun invoke(builder: BaseStepBuilder) {
        builder.view = fragment.binding.offersAppBar
        builder.below = true

        // Points of interest are labelled with Cyrillic letters starting from 'А' (1040)
        val storeIndex = (builder.pois.size + 1040).toChar()
        val storePoi = PointOfInterestBuilder(builder.view)
        storePoi.view = fragment.binding.offersStoreTv
        storePoi.desc = fragment.localize(R.string.offers_container_first_tutorial_step_poi1_description)
        storePoi.build(storeIndex)?.let { builder.pois.add(it) }

        val searchIndex = (builder.pois.size + 1040).toChar()
        val searchPoi = PointOfInterestBuilder(builder.view)
        searchPoi.view = fragment.binding.toolbar.findViewById<View>(ua.com.garralor.common.R.id.search)
        searchPoi.desc = fragment.localize(R.string.offers_container_first_tutorial_step_poi2_description)
        searchPoi.build(searchIndex)?.let { builder.pois.add(it) }

        val settingsIndex = (builder.pois.size + 1040).toChar()
        val settingsPoi = PointOfInterestBuilder(builder.view)
        settingsPoi.view = fragment.binding.toolbar.findViewById<View>(ua.com.garralor.common.R.id.settings)
        settingsPoi.desc = fragment.localize(R.string.offers_container_first_tutorial_step_poi3_description)
        settingsPoi.build(settingsIndex)?.let { builder.pois.add(it) }
    }
}
