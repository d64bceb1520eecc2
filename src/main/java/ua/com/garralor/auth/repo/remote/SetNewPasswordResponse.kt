/*
 * Gson-mapped token response with snake_case keys; expires_in is read as a String and every field
 * is a mutable var.
 */
package ua.com.garralor.auth.repo.remote

import com.google.gson.annotations.SerializedName

data class SetNewPasswordResponse(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("expires_in") var expiresIn: String,
    @SerializedName("token_type") var tokenType: String,
    @SerializedName("scope") var scope: String,
    @SerializedName("refresh_token") var refreshToken: String
)
