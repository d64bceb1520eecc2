/*
 * A flow of nullable offers over an untyped upstream; collecting passes every value through
 * OfferMapCollector, which keeps null as null.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Offer

class ModuleDbStorageGetOfferFlowInlinedMapClosure(
    private val upstream: Flow<Any?>,
) : Flow<Offer?> {
    override suspend fun collect(collector: FlowCollector<Offer?>) {
        upstream.collect(OfferMapCollector(collector))
    }
}
