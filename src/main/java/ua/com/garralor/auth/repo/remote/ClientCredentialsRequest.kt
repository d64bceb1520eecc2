/*
 * Serializable request body whose session ID travels under the JSON key firebaseID.
 */
package ua.com.garralor.auth.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClientCredentialsRequest(@SerialName("firebaseID") val sessionId: String, val client: String)
