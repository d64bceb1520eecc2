/*
 * Wraps a location flow so that each emitted location is reported downstream as a near-store flag
 * by NearStoreCollector.
 */
package ua.com.garralor.beacons.service.scan

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

class NearStoreFlow(private val source: Flow<Location?>, private val store: Store) :
    Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(NearStoreCollector(collector, store))
    }
}
