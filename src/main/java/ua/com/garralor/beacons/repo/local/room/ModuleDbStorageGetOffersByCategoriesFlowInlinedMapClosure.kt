/*
 * A flow of categories with their offers over an untyped upstream; each collect subscribes
 * upstream and converts values through OffersByCategoriesMapCollector.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.CategoryWithOffers

class ModuleDbStorageGetOffersByCategoriesFlowInlinedMapClosure(
    private val upstream: Flow<Any?>,
) : Flow<List<CategoryWithOffers>> {
    override suspend fun collect(collector: FlowCollector<List<CategoryWithOffers>>) {
        upstream.collect(OffersByCategoriesMapCollector(collector))
    }
}
