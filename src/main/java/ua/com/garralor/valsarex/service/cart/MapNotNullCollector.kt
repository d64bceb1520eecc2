/*
 * Downstream side of the closure's pipeline: each upstream value is discarded, and fetch(true)
 * runs inside the suspending emit, so upstream waits for each fetch to finish.
 */
package ua.com.garralor.valsarex.service.cart

import com.github.michaelbull.result.getError

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.common.sdk.datasource.network.ApiError

// Re-fetches on every upstream emission and forwards only the failures.
class MapNotNullCollector(
    private val collector: FlowCollector<ApiError>,
    private val service: BigCartService
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        service.fetch(true)
            .getError()
            ?.also { collector.emit(it) }
    }
}
