/*
 * Receives each CitiesModel and forwards to the wrapped collector whether any city in that model's
 * list is selected.
 */
package ua.com.garralor.valsarex.ui.cities

import kotlinx.coroutines.flow.FlowCollector

class HasSelectedCityFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<CitiesModel> {

    override suspend fun emit(value: CitiesModel) {
        // An empty list emits false, and so does a list with no selected city.
        collector.emit(value.list.any { it.selected })
    }
}
