/*
 * Wraps a flow of shipment-type lists so that collecting it routes each list through
 * SpecialFilterCollector, which forwards only empty lists.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.checkout.ShipmentType

class CheckoutShipmentMethodsViewModelSpecialInlinedFilterClosure(
    private val source: Flow<List<ShipmentType>>
) : Flow<List<ShipmentType>>
{
    /**
     * Each call collects source again, wrapping the given collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ShipmentType>>) {
        source.collect(
            collector = SpecialFilterCollector(collector)
        )
    }
}
