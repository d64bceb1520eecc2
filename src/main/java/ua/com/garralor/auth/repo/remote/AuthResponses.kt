package ua.com.garralor.auth.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.data.Credentials
import ua.com.garralor.auth.repo.Tokens

/**
 * {"public": "<client id>", "private": "<client secret>"}
 */
@Serializable
internal data class AuchanCredentialsResponse(
    @SerialName("public") override val public: String,
    @SerialName("private") override val private: String,
) : CredentialsResponse {
    fun toCredentials() = Credentials(clientId = public, clientSecret = private)
}

@Serializable
internal data class GetTokensResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("token_type") val tokenType: String,
) {
    fun toTokens() = Tokens(accessToken, refreshToken, tokenType)
}

@Serializable
internal data class RefreshTokensResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("token_type") val tokenType: String,
) {
    fun toTokens() = Tokens(accessToken, refreshToken, tokenType)
}
