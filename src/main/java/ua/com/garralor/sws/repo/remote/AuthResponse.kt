/*
 * Serializable response holding one token; decoding fails if the token field is absent, since it
 * has no default.
 */
package ua.com.garralor.sws.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val token: String,
)
