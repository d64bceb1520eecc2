/*
 * Request body to add a product to a wishlist, sending article as sku.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WishlistAddProductRequest(
    val wishlistId: Int,
    @SerialName("sku")
    val article: String,
)
