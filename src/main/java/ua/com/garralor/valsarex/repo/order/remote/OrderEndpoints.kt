/*
 * Declares the Retrofit routes for order history: one order by number, its status track by hash, a
 * page of orders, and the orders for a token. Each is a suspend call returning a Result that holds
 * either the decoded response or an ApiError.
 */
package ua.com.garralor.valsarex.repo.order.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrderResponse
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrderStatusTrackResponse
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrdersByTokenResponse
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrdersPageResponse

internal interface OrderEndpoints
{
    @GET("orderhistory/v1/getorderbynumber/{number}")
    suspend fun getOrder(@Path("number") number: String): Result<GetOrderResponse, ApiError>

    // hash may be null, in which case Retrofit leaves the query parameter out of the URL.
    @GET("orderhistory/v1/allstatus/")
    suspend fun getOrderStatusTrack(@Query("hash") hash: String?): Result<GetOrderStatusTrackResponse, ApiError>

    @GET("orderhistory/v1/getlist")
    suspend fun getOrdersPage(@Query("currentPage") pageNumber: Int, @Query("pageSize") pageSize: Int): Result<GetOrdersPageResponse, ApiError>

    @GET("orderhistory/v1/getorderbytoken/{token}")
    suspend fun getOrders(@Path("token") token: String): Result<GetOrdersByTokenResponse, ApiError>
}
