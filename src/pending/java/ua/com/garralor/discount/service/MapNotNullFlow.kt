/*
 * Exposes an untyped flow as a Flow<Discount>. Each collect call collects the source afresh
 * through a MapNotNullCollector that wraps the downstream collector and the service.
 */
package ua.com.garralor.discount.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.discount.repo.discount.Discount

class MapNotNullFlow internal constructor(
    private val flow: Flow<Any?>,
    private val service: NearStorePushService
) : Flow<Discount> {
    override suspend fun collect(collector: FlowCollector<Discount>) {
        flow.collect(MapNotNullCollector(collector, service))
    }
}
