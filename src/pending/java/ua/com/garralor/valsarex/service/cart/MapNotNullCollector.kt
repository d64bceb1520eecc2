package ua.com.garralor.valsarex.service.cart

import com.github.michaelbull.result.getError

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.common.sdk.datasource.network.ApiError

// Re-fetches on every upstream emission and forwards only the failures.
class MapNotNullCollector(
    private val collector: FlowCollector<ApiError>,
    private val service: BigCartService
) : FlowCollector<Unit> {
    /**
     * Each upstream emission triggers a fetch called with true; a successful result emits nothing,
     * so the collector sees only errors.
     */
    override suspend fun emit(value: Unit) {
        service.fetcher.fetch(true)
            .getError()
            ?.also { collector.emit(it) }
    }
}
