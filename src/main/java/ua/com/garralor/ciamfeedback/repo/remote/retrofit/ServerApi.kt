/*
 * Declares the feedback service's HTTP calls as suspend functions, each returning a Result that
 * holds either the decoded body or an ApiError.
 */
package ua.com.garralor.ciamfeedback.repo.remote.retrofit

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface ServerApi {
    @GET("categories/")
    suspend fun getCategories(
        @Query("hash") hash: String
    ): Result<FeedbackCategoriesWithHashResponse, ApiError>

    @POST("feedback/")
    suspend fun sendFeedback(
        @Body feedback: FeedbackRequest
    ): Result<Unit, ApiError>
}
