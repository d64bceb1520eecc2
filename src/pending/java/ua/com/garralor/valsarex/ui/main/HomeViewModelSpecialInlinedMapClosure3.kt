/*
 * Turns a flow of promo lists into a flow of promo model lists, running the source through
 * PromoModelsCollector so each input list yields one output list.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.ui.promo.list.PromoModel

class HomeViewModelSpecialInlinedMapClosure3(
    private val source: Flow<List<Promo>>,
    private val model: HomeViewModel
) : Flow<List<PromoModel>> {

    override suspend fun collect(collector: FlowCollector<List<PromoModel>>) {
        source.collect(PromoModelsCollector(collector, model))
    }

}
