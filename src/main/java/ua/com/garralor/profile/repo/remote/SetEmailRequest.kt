/*
 * Carries one email string, serialized under the field name email.
 */
package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class SetEmailRequest(private val email: String)
