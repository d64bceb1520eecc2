/*
 * Value in a Wishlist's product map: a Product alongside its integer item id.
 */
package ua.com.garralor.valsarex.repo.wishlist

import ua.com.garralor.valsarex.repo.products.Product

data class WishlistProduct(
    val itemId: Int,
    val value: Product,
)
