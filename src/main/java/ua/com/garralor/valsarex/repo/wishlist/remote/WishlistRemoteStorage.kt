/*
 * Wraps the wishlist endpoints and turns their replies into app types. Adding returns just the new
 * item id, and fetching returns a Wishlist keyed by article. Removal passes the endpoint result
 * through unchanged, and failures stay as ApiError inside the Result.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.wishlist.Wishlist
import ua.com.garralor.valsarex.repo.wishlist.remote.endpoint.AddProductRequest
import ua.com.garralor.valsarex.repo.wishlist.remote.endpoint.toWishlist

class WishlistRemoteStorage(private val shopRepo: ShopRepo) {

    /**
     * Created lazily on first use, so the shop repo's active authenticated Retrofit factory is
     * read at that moment. Later changes to that factory are not seen by this instance.
     */
    private val endpoints: WishlistEndpoints by lazy {
        shopRepo.activeAuthRetrofiter.create("", WishlistEndpoints::class.java)
    }

    suspend fun addProduct(wishlistId: Int, article: String): Result<Int, ApiError> =
        endpoints.addProduct(AddProductRequest(wishlistId, article))
            .map { it.itemId }

    suspend fun getWishlist(): Result<Wishlist, ApiError> =
        endpoints.getWishlist()
            .map { it.toWishlist() }

    suspend fun removeProduct(
        wishlistId: Int,
        itemId: Int,
    ): Result<Unit, ApiError> =
        endpoints.removeProduct(wishlistId, itemId)
}
