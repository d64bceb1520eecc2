/*
 * Serializable request body pairing a new password with the current one.
 */
package ua.com.garralor.auth.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(val password: String, val oldPassword: String)
