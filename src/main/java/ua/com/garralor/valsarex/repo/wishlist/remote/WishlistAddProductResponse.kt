/*
 * Add-product reply; itemId becomes null when the field is absent.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class WishlistAddProductResponse(
    val itemId: Int? = null,
)
