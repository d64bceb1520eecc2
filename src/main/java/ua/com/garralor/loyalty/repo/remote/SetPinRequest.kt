/*
 * Request body holding the PIN, serializable by Gson and kotlinx.serialization.
 */
package ua.com.garralor.loyalty.repo.remote

import com.google.gson.annotations.SerializedName

@kotlinx.serialization.Serializable
data class SetPinRequest(
    @SerializedName("pin")
    val pin: String
)
