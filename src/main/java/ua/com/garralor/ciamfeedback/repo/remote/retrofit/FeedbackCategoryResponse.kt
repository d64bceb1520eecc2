/*
 * Gson model for one category and its nested "subtypes" list. Every field is nullable because Gson
 * leaves keys that are absent from the JSON as null.
 */
package ua.com.garralor.ciamfeedback.repo.remote.retrofit

import com.google.gson.annotations.SerializedName

internal data class FeedbackCategoryResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("photo")
    val imageUrl: String?,
    @SerializedName("priority")
    val priority: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("subtypes")
    val subCategories: List<FeedbackSubCategoryResponse>?
)
