/*
 * Adapts a flow of lists into a flow of OfferModel lists: each collect runs the source through an
 * OfferModelsCollector, which converts lists using the view model's localize.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.ui.offers.list.OfferModel

internal class MainViewModelSpecialInlinedMapClosure4<T>(
    private val source: Flow<List<T>>,
    private val model: MainViewModel
) : Flow<List<OfferModel>> {
    override suspend fun collect(collector: FlowCollector<List<OfferModel>>) {
        source.collect(OfferModelsCollector(collector, model))
    }
}
