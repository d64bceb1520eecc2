/*
 * Turns each incoming street list into street models for the downstream collector.
 */
package ua.com.garralor.valsarex.ui.address.form

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.ui.address.StreetModel
import ua.com.garralor.valsarex.ui.address.toStreetModels

class StreetListCollector(
    private val collector: FlowCollector<List<StreetModel>>
) : FlowCollector<Any?> {
    /**
     * A null list is dropped, so nothing is emitted for it.
     */
    override suspend fun emit(value: Any?) {
        (value as List<Address.Street>?)?.let { it.toStreetModels() }?.let { streets ->
            collector.emit(streets)
        }
    }
}
