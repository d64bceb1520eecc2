/*
 * Converts each promo list with toPromoModels, passing the view model's app and a callback that
 * ignores promos, then forwards the converted list to the downstream collector.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.ui.promo.list.PromoModel
import ua.com.garralor.valsarex.ui.promo.list.toPromoModels

class PromoModelsCollector(
    private val collector: FlowCollector<List<PromoModel>>,
    private val model: HomeViewModel
) : FlowCollector<List<Promo>> {

    override suspend fun emit(value: List<Promo>) {
        collector.emit(value.toPromoModels(model.app, PromoNoOpCallback))
    }

}
