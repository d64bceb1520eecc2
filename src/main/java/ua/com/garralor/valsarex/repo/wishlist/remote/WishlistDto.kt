/*
 * Mapped wishlist with a non-null id; products may be empty but never null.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

data class WishlistDto(
    val id: Int,
    val products: List<WishlistProductDto>,
)
