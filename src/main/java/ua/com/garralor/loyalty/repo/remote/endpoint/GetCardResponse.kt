/*
 * Decodes the card reply: a nullable "card" number and an "update" flag read as changed.
 */
package ua.com.garralor.loyalty.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCardResponse(
		@SerialName("card")
		val cardNumber: String?,
		@SerialName("update")
		val changed: Boolean,
)
