/*
 * Access, refresh and type strings, stored encrypted and held decrypted in memory.
 */
package ua.com.garralor.auth.repo

data class Tokens(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String
)
