/*
 * Wraps an upstream flow of category settings so that every emitted list is passed downstream with
 * each category reloaded from the repository.
 */
package ua.com.garralor.beacons.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModuleRepositoryGetCategoriesSettingsFlowInlinedMapClosure(
    private val upstream: Flow<List<CategorySettings>>,
    private val repository: ModuleRepository
) : Flow<List<CategorySettings>> {

    override suspend fun collect(collector: FlowCollector<List<CategorySettings>>) {
        // Each collect call collects upstream again, through a new wrapping collector.
        upstream.collect(CategoriesSettingsCollector(collector, repository))
    }
}
