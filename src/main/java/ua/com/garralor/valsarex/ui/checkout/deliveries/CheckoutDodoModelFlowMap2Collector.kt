/*
 * Narrows delivery method values to addresses, emitting once per upstream value.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethodValue

class CheckoutDodoModelFlowMap2Collector(
	private val collector: FlowCollector<Address?>
) : FlowCollector<DeliveryMethodValue> {

	override suspend fun emit(value: DeliveryMethodValue) {
		// A value that is not an Address becomes null instead of being dropped, so downstream
		// still sees every upstream change.
		collector.emit(value as? Address)
    }
}
