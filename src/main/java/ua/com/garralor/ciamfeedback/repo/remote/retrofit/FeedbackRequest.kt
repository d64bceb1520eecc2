/*
 * Gson body for submitting feedback. Several property names differ from their JSON keys, such as
 * name to firstName and topic to subject, so the annotations set the wire names.
 */
package ua.com.garralor.ciamfeedback.repo.remote.retrofit

import com.google.gson.annotations.SerializedName

internal data class FeedbackRequest(
    @SerializedName("firstName")
    val name: String,
    @SerializedName("lastName")
    val surname: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("subject")
    val topic: String,
    @SerializedName("description")
    val message: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("subReason")
    val subReason: String
)
