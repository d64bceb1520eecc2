/*
 * Declares the order-history HTTP API as a Retrofit interface. Each suspend method returns a
 * Result that holds either the parsed response body or an ApiError. OrdersRemoteStorage creates it
 * and maps the bodies to domain types.
 */
package ua.com.garralor.valsarex.repo.orders.remote

import com.github.michaelbull.result.Result
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.orders.remote.endpoint.CancelOrderResponse
import ua.com.garralor.valsarex.repo.orders.remote.endpoint.GetOrderResponse
import ua.com.garralor.valsarex.repo.orders.remote.endpoint.GetOrderStatusTrackResponse
import ua.com.garralor.valsarex.repo.orders.remote.endpoint.GetOrdersResponse

/**
 * Shared prefix for every path below. It has no leading slash, so Retrofit resolves it relative to
 * the service's base URL.
 */
private const val ORDER_HISTORY_BASE_URL = "orderhistory/v1"

interface OrdersEndpoints {

    @GET("$ORDER_HISTORY_BASE_URL/getlist")
    suspend fun getOrders(): Result<GetOrdersResponse, ApiError>

    /**
     * hash goes out as a query parameter. Retrofit leaves a null value out of the URL.
     */
    @GET("$ORDER_HISTORY_BASE_URL/allstatus/")
    suspend fun getOrderStatusTrack(@Query("hash") hash: String?): Result<GetOrderStatusTrackResponse, ApiError>

    @GET("$ORDER_HISTORY_BASE_URL/getorderbynumber/{number}")
    suspend fun getOrder(@Path("number") number: String?): Result<GetOrderResponse, ApiError>

    @DELETE("$ORDER_HISTORY_BASE_URL/cancelorder/{id}")
    suspend fun cancelOrder(@Path("id") id: Int): Result<CancelOrderResponse, ApiError>
}
