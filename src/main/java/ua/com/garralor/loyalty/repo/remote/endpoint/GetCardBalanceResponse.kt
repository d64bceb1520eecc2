/*
 * Decodes a balance reply, exposing the JSON "balance" integer as bonuses.
 */
package ua.com.garralor.loyalty.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetCardBalanceResponse(
		@SerialName("balance")
		val bonuses: Int,
)
