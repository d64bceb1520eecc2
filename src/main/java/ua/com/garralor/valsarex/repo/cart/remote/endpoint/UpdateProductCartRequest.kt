/*
 * Serializable request body for updating a cart product's quantity, sending the article as "sku".
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateProductCartRequest(
    @SerialName("sku")
    val article: String,
    val qty: Int
)
