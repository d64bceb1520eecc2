/*
 * Request body for updateEmail, serialised by Gson with the new address under the JSON key email.
 */
package ua.com.garralor.profile.repo.remote

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
    @SerializedName("email")
    val email: String
)
