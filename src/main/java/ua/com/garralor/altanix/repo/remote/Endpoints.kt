/*
 * Retrofit service with one POST to "set/", resolved against the path it is created with; the body
 * is a FeedbackRequest and the reply is a Result.
 */
package ua.com.garralor.altanix.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface Endpoints {
    @POST("set/")
    suspend fun sendFeedback(@Body feedback: FeedbackRequest): Result<Unit, ApiError>
}
