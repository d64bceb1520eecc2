/*
 * Declares the Retrofit interface for the cart API under cart/v3. Every call except getCartId
 * needs a cart id, passed in the path or as a query parameter. Each call returns a Result holding
 * the parsed response or an ApiError.
 */
package ua.com.garralor.valsarex.repo.cart.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.AddProductCartRequest
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.CashbackResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.GetCartIdResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.GetProductsResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.IsOpQueueEmptyResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.UpdateProductCartRequest

/**
 * A relative path, so it resolves against the Retrofit base URL; changing it moves every endpoint
 * below.
 */
private const val CART_BASE_URL = "cart/v3"

internal interface Endpoints {
    /**
     * The only call here that takes no cart id.
     */
    @GET("$CART_BASE_URL/getcart")
    suspend fun getCartId(): Result<GetCartIdResponse, ApiError>

    /**
     * POST and PUT share this path, so only the HTTP method tells adding apart from updating.
     */
    @POST("$CART_BASE_URL/product/{cartId}")
    suspend fun addProduct(
        @Path("cartId") cartId: String,
        @Body request: AddProductCartRequest
    ): Result<Unit, ApiError>

    @PUT("$CART_BASE_URL/product/{cartId}")
    suspend fun updateProduct(
        @Path("cartId") cartId: String,
        @Body request: UpdateProductCartRequest
    ): Result<Unit, ApiError>

    /**
     * The product to remove goes as the sku query parameter, not in a body.
     */
    @DELETE("$CART_BASE_URL/product/{cartId}")
    suspend fun removeProduct(
        @Path("cartId") cartId: String,
        @Query("sku") article: String
    ): Result<Unit, ApiError>

    @GET("$CART_BASE_URL/products/{cartId}")
    suspend fun getProducts(
        @Path("cartId") cartId: String
    ): Result<GetProductsResponse, ApiError>

    /**
     * Unlike the other calls, this one passes the cart id as a query parameter rather than in the
     * path.
     */
    @GET("$CART_BASE_URL/cashback")
    suspend fun getCashback(
        @Query("cartId") cartId: String
    ): Result<CashbackResponse, ApiError>

    @GET("$CART_BASE_URL/check/{cartId}")
    suspend fun iQueueEmpty(
        @Path("cartId") cartId: String
    ): Result<IsOpQueueEmptyResponse, ApiError>
}
