/*
 * Maps each location to whether it lies within 1000 metres of the store, passing null through when
 * no location is available.
 */
package ua.com.garralor.beacons.service.scan

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

class NearStoreCollector(private val collector: FlowCollector<Boolean?>, private val store: Store) :
    FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        val nearStore = value?.let { store.location.distanceTo(it) <= 1000.0f }
        collector.emit(nearStore)
    }
}
