/*
 * Forwards the value of each bonuses model to the wrapped String collector, sending an empty
 * string when the model is null.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty

import kotlinx.coroutines.flow.FlowCollector

class CheckoutBonusesValueCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<CheckoutBonusesModel?> {

    override suspend fun emit(value: CheckoutBonusesModel?) {
        collector.emit(value?.value ?: "")
    }
}
