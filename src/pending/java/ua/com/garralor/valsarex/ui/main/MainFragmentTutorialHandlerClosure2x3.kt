/*
 * Configures a tutorial step shown below the search field, then attaches points of interest for
 * the search and barcode icons, each with a localized description.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.PointOfInterestBuilder
import ua.com.garralor.common.tutorial.StepBuilder
import ua.com.garralor.valsarex.R

internal class MainFragmentTutorialHandlerClosure2x3(
    private val fragment: MainFragment
) : suspend (StepBuilder) -> Unit {

    override suspend fun invoke(step: StepBuilder) {
        step.view = fragment.binding.searchTv
        step.below = true
        step.insets = Insets(4.dpToPx())

        // Points of interest are labelled with Cyrillic letters starting at '\u0410'
        val searchLabel = (step.pois.size + 1040).toChar()
        val searchPois = step.pois
        // The builder takes the step's view, so step.view must be assigned above first.
        val searchPoi = PointOfInterestBuilder(step.view)
        searchPoi.view = fragment.binding.searchIv
        searchPoi.onHorizontalBorder = true
        searchPoi.desc = fragment.localize(R.string.valsarex_main_search_tutorial)
        searchPoi.build(searchLabel)?.let { searchPois.add(it) }

        // This label is read after the search entry is added, so with an empty list it yields the
        // second letter, or the first again if the search entry built nothing.
        val barcodeLabel = (step.pois.size + 1040).toChar()
        val barcodePois = step.pois
        val barcodePoi = PointOfInterestBuilder(step.view)
        barcodePoi.view = fragment.binding.barcodeIv
        barcodePoi.onHorizontalBorder = true
        barcodePoi.desc = fragment.localize(R.string.valsarex_main_barcode_tutorial)
        barcodePoi.build(barcodeLabel)?.let { barcodePois.add(it) }
    }
}
