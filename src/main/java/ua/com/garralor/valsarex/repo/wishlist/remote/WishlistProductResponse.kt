/*
 * Decodes one wishlist entry from server JSON; a missing item id or product decodes as null.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductResponse

@Serializable
internal data class WishlistProductResponse(
    val itemId: Int? = null,
    val product: ProductResponse? = null,
)
