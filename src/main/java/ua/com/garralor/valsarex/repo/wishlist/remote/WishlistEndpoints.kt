/*
 * Declares the Retrofit interface for the wishlist service. It adds an item by POSTing a JSON
 * body, fetches the whole wishlist, and deletes an item. Each suspend call yields a Result that
 * holds either the decoded reply or an ApiError.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import com.github.michaelbull.result.Result

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.wishlist.remote.endpoint.AddProductRequest
import ua.com.garralor.valsarex.repo.wishlist.remote.endpoint.AddProductResponse
import ua.com.garralor.valsarex.repo.wishlist.remote.endpoint.GetWishlistResponse

internal interface WishlistEndpoints {

    @POST("wishlist/v1/item")
    suspend fun addProduct(@Body request: AddProductRequest): Result<AddProductResponse, ApiError>

    @GET("wishlist/v1/getwishlist")
    suspend fun getWishlist(): Result<GetWishlistResponse, ApiError>

    /**
     * The delete sends no body. Both ids travel in the query string, and success carries Unit.
     */
    @DELETE("wishlist/v1/item")
    suspend fun removeProduct(
        @Query("wishlistId") wishlistId: Int,
        @Query("itemId") itemId: Int,
    ): Result<Unit, ApiError>
}
