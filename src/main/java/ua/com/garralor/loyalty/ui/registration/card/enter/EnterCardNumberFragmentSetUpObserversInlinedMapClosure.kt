package ua.com.garralor.loyalty.ui.registration.card.enter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the model flow to its registering state.
class EnterCardNumberFragmentSetUpObserversInlinedMapClosure(private val flow: Flow<Any>) : Flow<Boolean> {
    /**
     * Each collection wraps the downstream collector, so every collector gets its own mapping.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SetUpObserversMapCollector(collector))
    }
}
