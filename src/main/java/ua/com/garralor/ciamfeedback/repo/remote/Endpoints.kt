/*
 * Retrofit declarations for fetching categories and posting feedback, each returning a Result
 * holding either the decoded payload or an ApiError.
 */
package ua.com.garralor.ciamfeedback.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.ciamfeedback.repo.remote.endpoint.GetCategoriesResponse
import ua.com.garralor.ciamfeedback.repo.remote.endpoint.PostFeedbackRequest
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface Endpoints {

    @GET("categories/")
    suspend fun getCategories(@Query("hash") hash: String?): Result<GetCategoriesResponse, ApiError>

    @POST("feedback/")
    suspend fun postFeedback(@Body body: PostFeedbackRequest): Result<Unit, ApiError>

}
