package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product's cashback for a price, in coins as a string (as the additional cashback answer sends it).
 */
@Serializable
data class GetCashbackResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val cashback: String? = null,
)
