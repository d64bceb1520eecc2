/*
 * Parses each incoming string into Money through the supplied companion and emits it to the
 * wrapped collector; any exception from parse propagates out of emit.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.core.data.Money

class CheckoutBonusesMoneyCollector(
    private val collector: FlowCollector<Money>,
    private val moneyCompanion: Money.Companion
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(moneyCompanion.parse(value))
    }
}
