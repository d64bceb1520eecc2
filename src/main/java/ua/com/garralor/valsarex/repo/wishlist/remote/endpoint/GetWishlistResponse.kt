/*
 * Describes the JSON body of a wishlist response: an id plus a list, read from the "wishlist" key,
 * pairing each item id with its full product.
 */
package ua.com.garralor.valsarex.repo.wishlist.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductResponse

@Serializable
data class GetWishlistResponse(
    val id: Int,
    @SerialName("wishlist")
    val products: List<Product>
) {
    @Serializable
    data class Product(
        val itemId: Int,
        val product: ProductResponse
    )
}
