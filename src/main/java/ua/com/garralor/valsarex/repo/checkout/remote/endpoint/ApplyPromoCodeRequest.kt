/*
 * Body of the promo-code request; the cart id is serialized under the JSON key "cart".
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyPromoCodeRequest(
    @SerialName("cart")
    val cartId: String,
    val coupon: String
)
