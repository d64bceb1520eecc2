/*
 * Serializable request body that sends the client ID under the JSON key client_id.
 */
package ua.com.garralor.auth.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCiamAuthLinkRequest(@SerialName("client_id") val clientId: String)
