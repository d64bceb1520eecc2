/*
 * Turns a flow of checkout method models into a flow of shipment-type lists: collecting it
 * collects source and converts each model with SpecialMapNotNullCollector.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel

class CheckoutShipmentMethodsViewModelSpecialInlinedMapNotNullClosure(
    private val source: Flow<CheckoutMethodsModel<CheckoutShipmentMethodModel>>
) : Flow<List<ShipmentType>>
{
    /**
     * Each call collects source again.
     */
    override suspend fun collect(collector: FlowCollector<List<ShipmentType>>) {
        source.collect(
            collector = SpecialMapNotNullCollector(collector)
        )
    }
}
