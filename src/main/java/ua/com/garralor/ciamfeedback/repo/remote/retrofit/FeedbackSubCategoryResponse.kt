/*
 * Gson model for one entry of a category's "subtypes" array. All fields are nullable, and none
 * refers to the enclosing category.
 */
package ua.com.garralor.ciamfeedback.repo.remote.retrofit

import com.google.gson.annotations.SerializedName

internal data class FeedbackSubCategoryResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("priority")
    val priority: String?,
    @SerializedName("subReason")
    val subReason: String?
)
