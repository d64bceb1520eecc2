/*
 * Serializable request body that sends a device token under firebase_id and services under market.
 */
package ua.com.garralor.auth.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetDeviceTokenRequest(
    @SerialName("firebase_id")
    val token: String,
    @SerialName("market")
    val services: String
)
