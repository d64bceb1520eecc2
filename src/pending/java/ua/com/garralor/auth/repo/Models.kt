/*
 * Holds the access token, refresh token and token type as one value.
 */
package ua.com.garralor.auth.repo

data class Tokens(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String
)
