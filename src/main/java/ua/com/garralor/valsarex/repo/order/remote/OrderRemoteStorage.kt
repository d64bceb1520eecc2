/*
 * Wraps the order endpoints and turns each successful response into domain types, while ApiError
 * failures pass through Result.map untouched. The endpoints are built lazily on first use from the
 * shop repo's activeAuthRetrofiter. The instance built then is kept for the life of this storage
 * object.
 */
package ua.com.garralor.valsarex.repo.order.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.order.Order
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.repo.order.remote.endpoint.toBasicOrders
import ua.com.garralor.valsarex.repo.order.remote.endpoint.toOrder
import ua.com.garralor.valsarex.repo.order.remote.endpoint.toOrderStatuses
import ua.com.garralor.valsarex.repo.products.remote.Page
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class OrderRemoteStorage(private val shopRepo: ShopRepo)
{
    private val endpoints: OrderEndpoints by lazy { shopRepo.activeAuthRetrofiter.create("", OrderEndpoints::class.java) }

    suspend fun getOrder(number: String): Result<Order, ApiError> = endpoints.getOrder(number).map { response -> response.toOrder() }
    /**
     * The response hash is stored in Cached, with null as its second argument. A null status list
     * in the response stays null rather than becoming empty.
     */
    suspend fun getOrderStatusTrack(hash: String?): Result<Cached<List<OrderStatus>?>, ApiError> = endpoints.getOrderStatusTrack(hash)
        .map { response -> Cached(response.hash, null, response.list?.toOrderStatuses()) }
    /**
     * PageParams number and size become currentPage and pageSize, and the response totalSize
     * becomes the Page total.
     */
    suspend fun getOrders(pageParams: PageParams): Result<Page<BasicOrder>, ApiError> = endpoints.getOrdersPage(pageParams.number, pageParams.size).map { response -> Page(response.totalSize, response.orders.toBasicOrders()) }
    suspend fun getOrders(token: String): Result<List<BasicOrder>, ApiError> = endpoints.getOrders(token).map { response -> response.orders.toBasicOrders() }
}
