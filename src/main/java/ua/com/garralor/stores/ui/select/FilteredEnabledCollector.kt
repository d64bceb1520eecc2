/*
 * Wraps a Boolean collector so that false values are dropped and only true values reach it.
 */
package ua.com.garralor.stores.ui.select

import kotlinx.coroutines.flow.FlowCollector

class FilteredEnabledCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * A false value returns at once without calling the wrapped collector.
     */
    override suspend fun emit(value: Boolean) {
        // Only true values are passed downstream.
        if (value) {
            collector.emit(value)
        }
    }
}
