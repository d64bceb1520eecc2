/*
 * Serializable body pairing a phone number with a name; both fields are required, with no
 * defaults.
 */
package ua.com.garralor.sws.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class AuthCodeRequest(
    val phone: String,
    val name: String,
)
