/*
 * Pairs each store value with a fixed shop id before passing it downstream.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.valsarex.repo.dodo.DodoStore

class ShopStoreCollector(
    private val collector: FlowCollector<Pair<ShopId, DodoStore?>>,
    private val shopId: ShopId
) : FlowCollector<DodoStore?> {

    override suspend fun emit(value: DodoStore?) {
        // A null store is forwarded as (shopId, null), not dropped.
        collector.emit(shopId to value)
    }

}
