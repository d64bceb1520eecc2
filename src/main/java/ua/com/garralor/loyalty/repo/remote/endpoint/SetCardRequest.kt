/*
 * Serializable holder of an optional card number, written under the "card" key.
 */
package ua.com.garralor.loyalty.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetCardRequest(
    @SerialName("card")
    private val cardNumber: String?,
)
