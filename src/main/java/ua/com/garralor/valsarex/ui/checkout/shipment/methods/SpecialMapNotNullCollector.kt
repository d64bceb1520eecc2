/*
 * Adapts a collector of shipment-type lists so it can take checkout method models and convert each
 * one before forwarding it.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel

// Maps each model to the shipment types of its methods.
class SpecialMapNotNullCollector(
    private val downstream: FlowCollector<List<ShipmentType>>
) : FlowCollector<CheckoutMethodsModel<CheckoutShipmentMethodModel>> {

    override suspend fun emit(value: CheckoutMethodsModel<CheckoutShipmentMethodModel>) {
        // Every model yields one list, even an empty one, in value.list order; two methods give a
        // two-element list.
        value.list.map { it.type }.let { downstream.emit(it) }
    }
}
