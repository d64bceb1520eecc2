/*
 * Serves as a suspend function taking a collector and a ShopId, and forwards that shop's store
 * values, wrapped with the id by ShopStoreFlow, to the collector; the store flow comes from the
 * DodoRepo found through the view model's scope.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.di.repo.getDodoRepo
import ua.com.garralor.valsarex.repo.dodo.DodoStore

class HomeViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: HomeViewModel
) : suspend (FlowCollector<Pair<ShopId, DodoStore?>>, ShopId) -> Unit {

    /**
     * Invoked once per ShopId; emitAll suspends until that shop's store flow completes.
     */
    override suspend fun invoke(
        collector: FlowCollector<Pair<ShopId, DodoStore?>>,
        id: ShopId
    ) {
        // When getDodoRepo returns null, the safe call skips getStoreFlow, so the id still reaches
        // ShopStoreFlow.
        collector.emitAll(
            ShopStoreFlow(
                model.scope.getDodoRepo(id)?.getStoreFlow().or(null),
                id
            )
        )
    }

}
