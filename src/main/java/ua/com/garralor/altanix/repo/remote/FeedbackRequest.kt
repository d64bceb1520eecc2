/*
 * Serializable request body; its private constructor properties still serialize as name, email and
 * message.
 */
package ua.com.garralor.altanix.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    private val name: String,
    private val email: String,
    private val message: String,
)
