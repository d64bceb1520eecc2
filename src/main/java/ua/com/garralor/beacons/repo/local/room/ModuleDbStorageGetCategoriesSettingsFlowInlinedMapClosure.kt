/*
 * A flow of category settings lists over an untyped upstream; every collect runs upstream through
 * CategorySettingsMapCollector, so the conversion repeats per subscriber.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.CategorySettings

class ModuleDbStorageGetCategoriesSettingsFlowInlinedMapClosure(
    private val upstream: Flow<Any?>,
) : Flow<List<CategorySettings>> {
    override suspend fun collect(collector: FlowCollector<List<CategorySettings>>) {
        upstream.collect(CategorySettingsMapCollector(collector))
    }
}
