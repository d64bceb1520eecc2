/*
 * Converts each list emitted upstream with toOfferModels, using the view model's localize value,
 * and emits the result to the wrapped downstream collector, once per upstream list.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.ui.offers.list.OfferModel
import ua.com.garralor.valsarex.ui.offers.list.toOfferModels

internal class OfferModelsCollector<T>(
    private val collector: FlowCollector<List<OfferModel>>,
    private val model: MainViewModel
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        collector.emit(value.toOfferModels(model.localize))
    }
}
