/*
 * Fetches categories and posts feedback through the Endpoints client, converting wire responses to
 * domain Category lists and Feedback to request bodies.
 */
package ua.com.garralor.ciamfeedback.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.repo.Feedback
import ua.com.garralor.ciamfeedback.repo.remote.endpoint.toHashedCategories
import ua.com.garralor.ciamfeedback.repo.remote.endpoint.toPostFeedbackRequest
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.common.sdk.datasource.network.ApiError

class RemoteStorage(private val retrofiter: Retrofiter) {

    /**
     * Built once, on the first call, against the feedbackciam/api/v1 base path.
     */
    private val endpoints: Endpoints by lazy { retrofiter.create("feedbackciam/api/v1", Endpoints::class.java) }

    /**
     * Only a success is mapped into Hashed categories; an ApiError passes through unchanged.
     */
    suspend fun getCategories(hash: String?): Result<Hashed<List<Category>>, ApiError> =
        endpoints.getCategories(hash).map { it.toHashedCategories() }

    suspend fun sendFeedback(feedback: Feedback): Result<Unit, ApiError> =
        endpoints.postFeedback(feedback.toPostFeedbackRequest())

}
