/*
 * A wishlist's integer id plus its products, keyed by string.
 */
package ua.com.garralor.valsarex.repo.wishlist

data class Wishlist(
    val id: Int,
    val products: Map<String, WishlistProduct>,
)
