/*
 * Converts a wishlist reply into the app's Wishlist. Entries whose product cannot be converted are
 * dropped, and the rest are keyed by product article.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote.endpoint

import ua.com.garralor.valsarex.repo.products.toProduct
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductDto
import ua.com.garralor.valsarex.repo.wishlist.Wishlist
import ua.com.garralor.valsarex.repo.wishlist.WishlistProduct

internal fun GetWishlistResponse.toWishlist(): Wishlist {
    val id = id
    val products: Map<String, WishlistProduct> = this.products
        .mapNotNull {
            val product = it.product.toProductDto()
                ?.toProduct()
            if (product != null) it.itemId to product else null
        }
        .associate { (itemId, product) -> product.article to WishlistProduct(itemId, product) }
    return Wishlist(id, products)
}
