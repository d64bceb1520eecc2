package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import kotlinx.coroutines.flow.FlowCollector

// Passes a list downstream only when it is empty.
class SpecialFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value that is not a List reaches this collector,
        // since T is unchecked.
        val list = value as List<*>
        // Non-empty lists are dropped silently, so downstream sees only empty lists.
        if (list.isEmpty())

            return downstream.emit(value)
    }
}
