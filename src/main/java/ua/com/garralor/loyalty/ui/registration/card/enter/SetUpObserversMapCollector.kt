/*
 * Emits each received model downstream as its registering flag; a value that is not a model fails
 * the cast.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import kotlinx.coroutines.flow.FlowCollector

class SetUpObserversMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as EnterCardNumberModel).registering)
    }
}
