/*
 * Decodes a card-check reply, exposing the JSON "isNew" flag as valid.
 */
package ua.com.garralor.loyalty.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckCardResponse(
		@SerialName("isNew")
		val valid: Boolean
)
