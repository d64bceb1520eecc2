/*
 * Declares the Retrofit suspend calls to fetch the wishlist, add a product and delete an entry,
 * each giving a Result of the decoded body or an ApiError.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

private const val WISHLIST_BASE_URL: String = "wishlist/v1"

internal interface WishlistServerApi {

    @GET("$WISHLIST_BASE_URL/getwishlist")
    suspend fun getWishlist(): Result<WishlistResponse, out ApiError>

    @POST("$WISHLIST_BASE_URL/item")
    suspend fun addProductToWishlist(
        @Body request: WishlistAddProductRequest,
    ): Result<WishlistAddProductResponse, out ApiError>

    /**
     * The deletion takes the wishlist id and the entry's itemId, both from the fetched wishlist,
     * and sends them as query parameters.
     */
    @DELETE("$WISHLIST_BASE_URL/item")
    suspend fun removeProductFromWishlist(
        @Query("wishlistId") wishlistId: Int,
        @Query("itemId") itemId: Int,
    ): Result<Unit, out ApiError>
}
