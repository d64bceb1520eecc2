/*
 * Wraps ServerApi and turns its results into repository types, so category responses become a
 * Hashed list and feedback is sent as a request. Any ApiError is passed through unchanged.
 */
package ua.com.garralor.ciamfeedback.repo.remote.retrofit

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.ciamfeedback.repo.Feedback
import ua.com.garralor.ciamfeedback.repo.FeedbackCategoryWithSubCategories
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.network.gson
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal class RemoteStorage(private val retrofiter: Retrofiter) {
    /**
     * Created lazily on first use, so the Retrofit service is built only when a call is made.
     */
    private val serverApi: ServerApi by lazy {
        retrofiter.gson().create("feedbackciam/api/v1/", ServerApi::class.java)
    }

    suspend fun getCategories(
        hash: String,
    ): Result<Hashed<List<FeedbackCategoryWithSubCategories>>, ApiError> = serverApi
        .getCategories(hash).map {
            Hashed(
                hash = it.hash,
                data = it.list?.toFeedbackCategoriesWithSubCategories().orEmpty()
            )
        }

    suspend fun sendFeedback(
        feedback: Feedback
    ): Result<Unit, ApiError> = serverApi
        .sendFeedback(feedback.toFeedbackRequest())
}
