/*
 * Declares the checkout HTTP calls as Retrofit suspend functions, all typed to return a Result
 * holding either the decoded response or an ApiError. Most calls are tied to a cart: its id goes
 * either in the path or in the "cart" query parameter. Location lookups take a numeric city id in
 * the path. Writes use POST with a serialized body, covering shipment, bonuses, coupon and order
 * creation.
 */
package ua.com.garralor.valsarex.repo.checkout.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.ApplyBonusesRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.ApplyPromoCodeRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.CreateOrderRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.CreateOrderResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetDeliveriesResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetLiqPayDataResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetOrderNumberResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetPayPartDataResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetPaymentMethodsResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetStoresResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetTimeSlotsResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetWarehousesResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetShipmentRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetShipmentResponse

interface CheckoutServerApi {

    /**
     * The cart id is sent as a path segment here, unlike the later cart calls, which send it as
     * the "cart" query parameter.
     */
    @GET("checkout/v1/ordernumber/{cartId}")
    suspend fun getOrderNumber(
        @Path("cartId") cartId: String
    ): Result<GetOrderNumberResponse, ApiError>

    @GET("checkout/v1/timeslots/{city}")
    suspend fun getTimeSlots(
        @Path("city") cityId: Int,
        @Query("cart") cartId: String,
    ): Result<GetTimeSlotsResponse, ApiError>

    @GET("checkout/v1/shipping/{city}")
    suspend fun getDeliveryMethods(
        @Path("city") cityId: Int,
        @Query("cart") cartId: String,
    ): Result<GetDeliveriesResponse, ApiError>

    @GET("checkout/v1/warehouses/{city}")
    suspend fun getStores(
        @Path("city") cityId: Int,
        @Query("cart") cartId: String
    ): Result<GetStoresResponse, ApiError>

    /**
     * The Nova Poshta warehouse, post-machine and Ukrposhta lookups decode into the same
     * GetWarehousesResponse type, so callers can handle them alike.
     */
    @GET("checkout/v1/npwarehouses/{city}")
    suspend fun getNpWareHouses(
        @Path("city") cityId: Int,
    ): Result<GetWarehousesResponse, ApiError>

    /**
     * Differs from getNpWareHouses only by the trailing "/postmachine" path segment.
     */
    @GET("checkout/v1/npwarehouses/{city}/postmachine")
    suspend fun getNpPostMachines(
        @Path("city") cityId: Int,
    ): Result<GetWarehousesResponse, ApiError>

    @GET("checkout/v1/ukrpost_warehouses/{city}")
    suspend fun getUkrPosts(
        @Path("city") cityId: Int,
    ): Result<GetWarehousesResponse, ApiError>

    @POST("checkout/v1/addshipment")
    suspend fun setShipment(
        @Body
        request: SetShipmentRequest
    ): Result<SetShipmentResponse, ApiError>

    /**
     * Success is typed as Unit, so a caller learns only whether the bonuses were applied.
     */
    @POST("checkout/v1/bonus")
    suspend fun applyBonuses(
        @Body
        request: ApplyBonusesRequest
    ): Result<Unit, ApiError>

    @GET("checkout/v1/payments")
    suspend fun getPaymentMethods(
        @Query("cart") cartId: String
    ): Result<GetPaymentMethodsResponse, ApiError>

    /**
     * The Int argument, named cartId, fills the {orderId} path segment.
     */
    @GET("checkout/v1/payment_by_parts/{orderId}")
    suspend fun getPayPartData(
        @Path("orderId") cartId: Int
    ): Result<GetPayPartDataResponse, ApiError>

    /**
     * The order id is a String here, while getPayPartData takes an Int.
     */
    @GET("checkout/v1/liqpay/{cartOrderId}")
    suspend fun getLiqPayData(
        @Path("cartOrderId") orderId: String,
    ): Result<GetLiqPayDataResponse, ApiError>

    /**
     * The body carries the cart id and coupon code; success returns no data.
     */
    @POST("checkout/v1/coupon")
    suspend fun applyPromoCode(
        @Body
        request: ApplyPromoCodeRequest
    ): Result<Unit, ApiError>

    @POST("checkout/v1/createorder")
    suspend fun createOrder(
        @Body
        request: CreateOrderRequest
    ): Result<CreateOrderResponse, ApiError>
}
