/*
 * Wraps a store flow so that collectors receive (shopId, store) pairs, with the tagging done by
 * ShopStoreCollector.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.valsarex.repo.dodo.DodoStore

class ShopStoreFlow(
    private val source: Flow<DodoStore?>,
    private val shopId: ShopId
) : Flow<Pair<ShopId, DodoStore?>> {

    override suspend fun collect(collector: FlowCollector<Pair<ShopId, DodoStore?>>) {
        // Every collect call collects the source anew, so a cold source runs again.
        source.collect(ShopStoreCollector(collector, shopId))
    }

}
