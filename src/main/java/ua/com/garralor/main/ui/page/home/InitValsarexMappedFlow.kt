/*
 * Adapts an untyped source flow into a flow of shop-model lists: each collect call wraps the
 * downstream collector in a ShopsMappingCollector built with the shop ids and the view model.
 */
package ua.com.garralor.main.ui.page.home

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.di.provider.ShopId

internal class InitValsarexMappedFlow(
    private val flow: Flow<Any>,
    private val shopIds: List<ShopId>,
    private val model: HomeMainPageViewModel,
) : Flow<ImmutableList<ShopModel>?> {
    override suspend fun collect(
        collector: FlowCollector<ImmutableList<ShopModel>?>,
    ) {
        flow.collect(ShopsMappingCollector(collector, shopIds, model))
    }
}
