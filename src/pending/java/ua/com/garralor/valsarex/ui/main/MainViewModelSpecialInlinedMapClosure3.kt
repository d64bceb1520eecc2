/*
 * Adapts a flow of lists into a flow of PromoModel lists by running each collection of the source
 * through a PromoModelsCollector that wraps the caller's collector.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.ui.promotions.list.PromoModel

internal class MainViewModelSpecialInlinedMapClosure3<T>(
    private val source: Flow<List<T>>
) : Flow<List<PromoModel>> {
    override suspend fun collect(collector: FlowCollector<List<PromoModel>>) {
        source.collect(PromoModelsCollector(collector))
    }
}
