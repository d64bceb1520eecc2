/*
 * JSON body for adding an item, where the article is sent under the key sku.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AddProductRequest(
    val wishlistId: Int,
    @SerialName("sku") val article: String,
)
