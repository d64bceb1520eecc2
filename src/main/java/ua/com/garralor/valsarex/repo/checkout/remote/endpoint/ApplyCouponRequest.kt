/*
 * Serializable request body pairing a coupon string with a cart id.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cart id is serialized under the name cart, not cartId.
 */
@Serializable
internal data class ApplyCouponRequest(
    @SerialName(value = "cart") val cartId: String,
    val coupon: String,
)
