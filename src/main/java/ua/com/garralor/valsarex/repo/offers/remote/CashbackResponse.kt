/*
 * Serializable cashback payload; both fields default to null when absent from the JSON.
 */
package ua.com.garralor.valsarex.repo.offers.remote

import kotlinx.serialization.Serializable

@Serializable
data class CashbackResponse(
    val value: String? = null,
    val type: String? = null,
)
