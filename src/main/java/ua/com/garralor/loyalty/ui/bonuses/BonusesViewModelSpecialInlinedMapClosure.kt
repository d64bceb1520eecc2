/*
 * Flow that maps each CardInfo from the upstream flow to its card number, keeping the upstream
 * order and completion.
 */
package ua.com.garralor.loyalty.ui.bonuses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.loyalty.repo.CardInfo

class BonusesViewModelSpecialInlinedMapClosure(private val flow: Flow<CardInfo>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect { collector.emit(it.cardNumber) }
    }
}
