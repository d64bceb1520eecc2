/*
 * Adapts a flow of delivery method values into a flow of nullable addresses by wrapping the
 * downstream collector in the map collector.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethodValue

class CheckoutDeliveriesViewModelCheckoutDodoModelFlowInlinedMapClosure2(
    private val upstream: Flow<DeliveryMethodValue>
) : Flow<Address?> {

	override suspend fun collect(collector: FlowCollector<Address?>) {
		// The upstream is collected again on every collect call, each time with a new wrapper.
		upstream.collect(CheckoutDodoModelFlowMap2Collector(collector))
    }
}
