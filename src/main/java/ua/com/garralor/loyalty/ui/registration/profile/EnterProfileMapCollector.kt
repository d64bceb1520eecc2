package ua.com.garralor.loyalty.ui.registration.profile

import kotlinx.coroutines.flow.FlowCollector

// Forwards each received boolean to the downstream collector negated.
class EnterProfileMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    /**
     * The unchecked cast throws ClassCastException if a non-Boolean value arrives; nulls fail too.
     */
    override suspend fun emit(value: T) = collector.emit((value as Boolean).not())
}
