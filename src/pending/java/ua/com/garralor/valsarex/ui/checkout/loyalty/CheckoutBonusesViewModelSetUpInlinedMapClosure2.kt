/*
 * Cold Flow<Money> that, on each collect, collects the upstream string flow through
 * CheckoutBonusesMoneyCollector, so every string is parsed to Money, in order, before it reaches
 * the downstream collector.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.core.data.Money

class CheckoutBonusesViewModelSetUpInlinedMapClosure2(
    private val upstream: Flow<String>,
    private val moneyCompanion: Money.Companion
) : Flow<Money> {

    override suspend fun collect(collector: FlowCollector<Money>) {
        upstream.collect(
            CheckoutBonusesMoneyCollector(collector, moneyCompanion)
        )
    }
}
