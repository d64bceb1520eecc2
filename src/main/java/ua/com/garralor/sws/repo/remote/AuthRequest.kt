/*
 * Serializable body pairing a phone number with a code; both fields are required, with no
 * defaults.
 */
package ua.com.garralor.sws.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequest(
    val phone: String,
    val code: String,
)
