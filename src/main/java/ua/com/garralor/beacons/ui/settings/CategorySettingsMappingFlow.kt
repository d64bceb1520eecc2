/*
 * Wraps an upstream flow of category settings and, on each collection, maps every emitted list
 * into sorted models while refreshing the view model's selection counters.
 */
package ua.com.garralor.beacons.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.CategorySettings
import ua.com.garralor.common.sdk.CategorySettingsModel

class CategorySettingsMappingFlow(
    private val upstream: Flow<List<CategorySettings>>,
    val viewModel: OffersCategoriesSettingsViewModel
) : Flow<List<CategorySettingsModel>> {
    override suspend fun collect(collector: FlowCollector<List<CategorySettingsModel>>) {
        // Each collect call gets its own collector, but all of them write to the same view model's
        // counters.
        upstream.collect(CategorySettingsMappingCollector(collector, viewModel))
    }

}
