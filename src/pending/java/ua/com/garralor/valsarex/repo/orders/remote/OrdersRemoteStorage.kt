/*
 * Wraps the order-history endpoints and turns their responses into domain types. Each call goes to
 * the lazily built Retrofit service and maps only the success side of the Result, so an ApiError
 * passes through unchanged. The status track is wrapped in CachedData together with the hash from
 * the response.
 */
package ua.com.garralor.valsarex.repo.orders.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.CachedData
import ua.com.garralor.valsarex.repo.orders.Order
import ua.com.garralor.valsarex.repo.orders.OrderItem
import ua.com.garralor.valsarex.repo.orders.OrderStatus
import ua.com.garralor.valsarex.repo.orders.remote.endpoint.toOrder
import ua.com.garralor.valsarex.repo.orders.remote.endpoint.toOrderItems
import ua.com.garralor.valsarex.repo.orders.remote.endpoint.toOrderStatuses
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class OrdersRemoteStorage(private val shopRepo: ShopRepo) {

    /**
     * Built on first use, so shopRepo.activeAuthRetrofiter is not read until an order call is made.
     */
    private val endpoints by lazy { shopRepo.activeAuthRetrofiter.create("", OrdersEndpoints::class.java) }

    suspend fun getOrders(): Result<List<OrderItem>, ApiError>  = endpoints.getOrders()
        .map { response ->
            response.toOrderItems()
        }

    /**
     * The hash argument is forwarded to the endpoint as is, null included.
     */
    suspend fun getOrderStatusTrack(hash: String?): Result<Cached<List<OrderStatus>>, ApiError> = endpoints.getOrderStatusTrack(hash)
        .map { response ->
            val orderStatuses = response.toOrderStatuses()
            // Stores the hash the response carries, not the one that was requested, and passes
            // null as the second argument.
            CachedData(response.hash, null, orderStatuses)
        }

    suspend fun getOrder(number: String?): Result<Order, ApiError> = endpoints.getOrder(number).map { response ->
        response.toOrder()
    }

    /**
     * map {} turns any successful CancelOrderResponse into Unit, so callers see only success or
     * the ApiError.
     */
    suspend fun cancelOrder(orderId: Int): Result<Unit, ApiError> = endpoints.cancelOrder(orderId)
        .map {}
}
