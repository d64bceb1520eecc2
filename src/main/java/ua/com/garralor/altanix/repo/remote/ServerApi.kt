/*
 * Retrofit interface that posts a FeedbackRequest body to the relative set/ path and returns a
 * Result of Unit or ApiError.
 */
package ua.com.garralor.altanix.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ServerApi {
    @POST("set/")
    suspend fun sendFeedback(@Body feedback: FeedbackRequest): Result<Unit, ApiError>
}
