/*
 * Declares the Retrofit HTTP API for the v6 cart service, in which every call is a suspend
 * function returning a Result of the parsed response or an ApiError. The cart id from getCartId is
 * put into the path or query of every other call. The calls that change the cart reply with the
 * lite cart contents.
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
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.AddItemRequest
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.BigCartResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.CashbackResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.GetCartIdResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.LiteCartResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.MergeCartResponse
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.SetItemCommentRequest
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.UpdateItemRequest

internal interface CartEndpoints {
    /**
     * This is the only call that takes no cart id, and it is the source of the id that the other
     * calls need.
     */
    @GET("cart/v6/getcart")
    suspend fun getCartId(): Result<GetCartIdResponse, ApiError>

    /**
     * The products path returns the lite cart, while fullproducts below returns the detailed cart.
     */
    @GET("cart/v6/products/{cartId}")
    suspend fun getLiteCart(
        @Path("cartId") cartId: String,
    ): Result<LiteCartResponse, ApiError>

    @GET("cart/v6/fullproducts/{cartId}")
    suspend fun getBigCart(
        @Path("cartId") cartId: String,
    ): Result<BigCartResponse, ApiError>

    /**
     * Adding, updating and removing share one path and differ only in HTTP method, and each
     * returns the cart's lite contents after the change.
     */
    @POST("cart/v6/product/{cartId}")
    suspend fun addItem(
        @Path("cartId") cartId: String,
        @Body request: AddItemRequest,
    ): Result<LiteCartResponse, ApiError>

    @PUT("cart/v6/product/{cartId}")
    suspend fun updateItem(
        @Path("cartId") cartId: String,
        @Body request: UpdateItemRequest,
    ): Result<LiteCartResponse, ApiError>

    /**
     * The item is chosen by the itemUid query parameter, since this DELETE sends no body.
     */
    @DELETE("cart/v6/product/{cartId}")
    suspend fun removeItem(
        @Path("cartId") cartId: String,
        @Query("itemUid") itemUid: String,
    ): Result<LiteCartResponse, ApiError>

    /**
     * This call returns no cart data, so the caller gets no updated contents from it.
     */
    @PUT("cart/v6/comment/{cartId}")
    suspend fun setItemComment(
        @Path("cartId") cartId: String,
        @Body request: SetItemCommentRequest,
    ): Result<Unit, ApiError>

    /**
     * The merge is triggered with a GET that takes only the cart id.
     */
    @GET("cart/v6/merge/{cartId}")
    suspend fun mergeCart(
        @Path("cartId") cartId: String,
    ): Result<MergeCartResponse, ApiError>

    /**
     * Unlike the other calls, the cart id here is sent as a query parameter rather than in the
     * path.
     */
    @GET("cart/v6/cashback")
    suspend fun getCashback(
        @Query("cartId") cartId: String,
    ): Result<CashbackResponse, ApiError>
}
