/*
 * Converts each emitted list of badge entities into Badge objects with toProductBadges and
 * forwards it, suspending until the wrapped downstream collector has taken it.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBadgeEntity
import ua.com.garralor.valsarex.repo.products.local.entity.toProductBadges

class BadgesMapCollector<T>(private val collector: FlowCollector<List<Badge>>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as List<ProductBadgeEntity>).toProductBadges())
    }

}
