/*
 * Wraps an upstream flow of categories with offers, replacing each category via the repository's
 * category provider, or an id-only category when none is found.
 */
package ua.com.garralor.beacons.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModuleRepositoryGetOffersByCategoriesFlowInlinedMapClosure(
    private val upstream: Flow<List<CategoryWithOffers>>,
    private val repository: ModuleRepository
) : Flow<List<CategoryWithOffers>> {

    override suspend fun collect(collector: FlowCollector<List<CategoryWithOffers>>) {
        // Each collect call collects upstream again, through a new wrapping collector.
        upstream.collect(OffersByCategoriesCollector(collector, repository))
    }
}
