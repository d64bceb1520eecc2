/*
 * A flow of cart offers built over an untyped upstream; each collect hands the caller's collector,
 * wrapped in OffersInCartMapCollector, to upstream.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Offer

class ModuleDbStorageGetOffersInCartFlowInlinedMapClosure(
    private val upstream: Flow<Any?>,
) : Flow<List<Offer>> {
    override suspend fun collect(collector: FlowCollector<List<Offer>>) {
        upstream.collect(OffersInCartMapCollector(collector))
    }
}
