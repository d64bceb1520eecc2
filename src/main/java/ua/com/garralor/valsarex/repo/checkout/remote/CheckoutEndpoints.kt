/*
 * Declares the checkout HTTP API as a Retrofit interface: each suspend function is one request,
 * and each returns a Result holding either the parsed reply or an ApiError. The paths carry no
 * leading slash, so Retrofit resolves them against the base URL's path. Warehouse lookups are GETs
 * with their ids in the path. Stores, coupon, bonuses, shipment, payment and order creation are
 * POSTs that send a request body.
 */
package ua.com.garralor.valsarex.repo.checkout.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.BigCartResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.ApplyBonusesRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.ApplyCouponRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.CreateOrdersRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.CreateOrdersResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetBasicWarehousesResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetLiqPayDataResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetPayPartDataResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetShipmentMethodsRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetShipmentMethodsResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetStoresRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetStoresResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetWarehousesResponse
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetPaymentRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetShipmentRequest

internal interface CheckoutEndpoints {

    /**
     * The Int city id is written into the path, so city 42 requests checkout/v1/npwarehouses/42.
     */
    @GET("checkout/v1/npwarehouses/{city}")
    suspend fun getNovaPosts(@Path("city") cityId: Int): Result<GetWarehousesResponse, ApiError>

    /**
     * This is the getNovaPosts path with /postmachine appended and the same response type, so both
     * lists can be handled alike.
     */
    @GET("checkout/v1/npwarehouses/{city}/postmachine")
    suspend fun getNovaParcelLockers(@Path("city") cityId: Int): Result<GetWarehousesResponse, ApiError>

    /**
     * Takes only the city id in the path.
     */
    @GET("checkout/v1/ukrpost_warehouses/{city}")
    suspend fun getUkrPosts(@Path("city") cityId: Int): Result<GetWarehousesResponse, ApiError>

    /**
     * Meest lookups add the cart id as a second path segment and reply with
     * GetBasicWarehousesResponse instead of GetWarehousesResponse.
     */
    @GET("checkout/v1/meest/warehouse/{city}/{cart}")
    suspend fun getMeestPosts(
        @Path("city") cityId: Int,
        @Path("cart") cartId: String
    ): Result<GetBasicWarehousesResponse, ApiError>

    @GET("checkout/v1/meest/post/{city}/{cart}")
    suspend fun getMeestParcelLockers(
        @Path("city") cityId: Int,
        @Path("cart") cartId: String
    ): Result<GetBasicWarehousesResponse, ApiError>

    /**
     * Stores are fetched by POST, so the query goes in the request body rather than in the path.
     */
    @POST("checkout/v1/warehouses")
    suspend fun getStores(@Body request: GetStoresRequest): Result<GetStoresResponse, ApiError>

    /**
     * Coupon and bonus requests both reply with BigCartResponse, the type imported from the cart
     * endpoints.
     */
    @POST("checkout/v1/coupon")
    suspend fun applyCoupon(@Body body: ApplyCouponRequest): Result<BigCartResponse, ApiError>

    @POST("checkout/v1/bonus")
    suspend fun applyBonuses(@Body body: ApplyBonusesRequest): Result<BigCartResponse, ApiError>

    @POST("checkout/v1/getshippings")
    suspend fun getShipmentMethods(
        @Body request: GetShipmentMethodsRequest,
    ): Result<GetShipmentMethodsResponse, ApiError>

    /**
     * Shipment and payment choices each take one request, and both also reply with
     * BigCartResponse.
     */
    @POST("checkout/v1/addshipment")
    suspend fun setShipment(
        @Body request: SetShipmentRequest,
    ): Result<BigCartResponse, ApiError>

    @POST("checkout/v1/addpayment")
    suspend fun setPayment(
        @Body request: SetPaymentRequest,
    ): Result<BigCartResponse, ApiError>

    /**
     * Order creation has its own CreateOrdersResponse rather than a cart reply.
     */
    @POST("checkout/v1/createorder")
    suspend fun createOrders(@Body request: CreateOrdersRequest): Result<CreateOrdersResponse, ApiError>

    /** The order's id (or number) fills the "orderId" path segment. */
    @GET("checkout/v1/payment_by_parts/{orderId}")
    suspend fun getPayPartData(@Path("orderId") orderId: String): Result<GetPayPartDataResponse, ApiError>

    /** A cart id or an order number fills the "cartOrderId" path segment. */
    @GET("checkout/v1/liqpay/{cartOrderId}")
    suspend fun getLiqPayData(@Path("cartOrderId") orderId: String): Result<GetLiqPayDataResponse, ApiError>
}
