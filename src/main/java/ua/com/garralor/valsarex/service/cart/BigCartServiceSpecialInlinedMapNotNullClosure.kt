/*
 * Adapts an untyped upstream flow into a flow of ApiError; each collection wraps the downstream
 * collector in a MapNotNullCollector bound to this service.
 */
package ua.com.garralor.valsarex.service.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.common.sdk.datasource.network.ApiError

class BigCartServiceSpecialInlinedMapNotNullClosure(
    private val upstream: Flow<Any?>,
    private val service: BigCartService
) : Flow<ApiError> {
    override suspend fun collect(collector: FlowCollector<ApiError>) = upstream.collect(
        MapNotNullCollector(collector, service)
    )
}
