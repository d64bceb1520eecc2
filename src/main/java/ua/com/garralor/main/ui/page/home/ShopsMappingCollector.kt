package ua.com.garralor.main.ui.page.home

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.di.provider.ShopId

/**
 * Maps each active shop id from upstream to the shop list (null for a value that is no ShopId)
 * and hands it on to the downstream collector.
 */
internal class ShopsMappingCollector(
    private val collector: FlowCollector<ImmutableList<ShopModel>?>,
    private val shopIds: List<ShopId>,
    private val model: HomeMainPageViewModel,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as? ShopId)?.let {
            shopIds.toShopModels(active = it, onClick = SetActiveShopCallback(model))
        })
    }
}
