/*
 * Exposes an upstream flow as a flow of Badge lists; each collect call collects the upstream flow
 * again through a new BadgesMapCollector.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Badge

class ProductsDbSourceGetBadgesFlowInlinedMapClosure<T>(private val flow: Flow<T>) : Flow<List<Badge>> {

    override suspend fun collect(collector: FlowCollector<List<Badge>>) {
        flow.collect(
            BadgesMapCollector(
                collector
            )
        )
    }

}
