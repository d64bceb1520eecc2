/*
 * Serializable request carrying a code and client id, with clientId written as client_id.
 */
package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmChangeEmailRequest(
    val code: String,
    @SerialName("client_id")
    val clientId: String
)
