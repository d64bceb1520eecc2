/*
 * Wishlist entry pairing the server item id with its converted product.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import ua.com.garralor.valsarex.repo.products.local.models.ProductDto

data class WishlistProductDto(
    val itemId: Int,
    val product: ProductDto,
)
