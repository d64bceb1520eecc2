/*
 * Serializable request body that adds a quantity of an article, sent as JSON key sku.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddProductCartRequest(
    @SerialName("sku") val article: String,
    val qty: Int
)
