/*
 * Sends feedback by converting it to a FeedbackRequest and calling the Endpoints POST. The
 * Retrofit service is created under "feedback/api/v1" on the first send and reused after that.
 */
package ua.com.garralor.altanix.repo.remote

import com.github.michaelbull.result.Result
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.altanix.repo.Feedback

class RemoteStorage(private val retrofiter: Retrofiter) {
    private val endpoints by lazy { retrofiter.create("feedback/api/v1", Endpoints::class.java) }

    suspend fun sendFeedback(
        feedback: Feedback
    ): Result<Unit, ApiError> = endpoints.sendFeedback(
        feedback.toFeedbackRequest()
    )
}
