/*
 * Exposes order operations over the remote storage. Order lists and single orders come straight
 * from the network, while the status track is read through the cache, and every result stays a
 * Result carrying ApiError on failure.
 */
package ua.com.garralor.valsarex.repo.orders

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen

import kotlinx.serialization.builtins.ListSerializer

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.updateAndGet
import ua.com.garralor.valsarex.repo.orders.remote.OrdersRemoteStorage

class OrdersRepo(private val cache: Cache, private val remoteStorage: OrdersRemoteStorage) {

    suspend fun getOrders(): Result<List<OrderItem>, ApiError> = remoteStorage.getOrders()

    /**
     * Hands the cache a fixed key, the remote fetch, and a list serializer so the cache can store
     * and read back the status list.
     */
    suspend fun getOrderStatusTrack(): Result<List<OrderStatus>, ApiError> {
        return cache.updateAndGet(
            key = "order_status_track",
            remoteBlock = remoteStorage::getOrderStatusTrack,
            serializer = ListSerializer(OrderStatus.serializer()),
        )
    }

    suspend fun getOrder(number: String): Result<Order, ApiError> = remoteStorage.getOrder(number)

    /**
     * andThen runs the re-fetch only after a successful cancel, so a failed cancel returns its
     * ApiError as is. On success the cancel's own response is dropped in favor of a fresh getOrder
     * by number.
     */
    suspend fun cancelOrder(order: Order): Result<Order, ApiError> = remoteStorage.cancelOrder(order.id).andThen {
        getOrder(order.number)
    }
}
