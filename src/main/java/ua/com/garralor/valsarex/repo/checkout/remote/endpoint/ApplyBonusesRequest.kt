/*
 * Serializable body holding a cart id, an integer bonus amount and a pin.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
internal data class ApplyBonusesRequest(
    val cartId: String,
    val amount: Int,
    val pin: String,
)
