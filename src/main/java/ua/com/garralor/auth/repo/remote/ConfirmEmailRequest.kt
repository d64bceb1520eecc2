/*
 * Gson request body pairing the confirmation code with the client id.
 */
package ua.com.garralor.auth.repo.remote

import com.google.gson.annotations.SerializedName

internal data class ConfirmEmailRequest(
    @SerializedName("code") val code: String,
    @SerializedName("client_id") val clientId: String
)
