/*
 * Serializable request body carrying the client id, sent as "client_id", and the platform.
 */
package ua.com.garralor.remoteconfig.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MinVersionCodeRequest(
    @SerialName("client_id") private val clientId: String,
    private val platform: String,
)
