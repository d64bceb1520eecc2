/*
 * Decodes the server's wishlist: its id plus entries read from the JSON key "wishlist", both
 * nullable when absent.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WishlistResponse(
    val id: Int? = null,
    @SerialName("wishlist")
    val products: List<WishlistProductResponse>? = null
)
