/*
 * Gson model for the categories payload: the JSON "data" array and a "hash" string, either
 * possibly absent.
 */
package ua.com.garralor.ciamfeedback.repo.remote.retrofit

import com.google.gson.annotations.SerializedName

internal data class FeedbackCategoriesWithHashResponse(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("data")
    val list: List<FeedbackCategoryResponse>?
)
