/*
 * Declares the review HTTP calls under one relative base path; each suspends and returns a Result
 * holding either the decoded response or an ApiError, with no shared state between calls.
 */
package ua.com.garralor.valsarex.repo.review.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

private const val BASE_PATH = "products/v1/review"

internal interface ReviewServerApi {

    @GET("$BASE_PATH/customer")
    suspend fun getMyReviews(): Result<MyReviewsResponse, ApiError>

    @POST("$BASE_PATH/like")
    suspend fun sendLike(@Body body: LikeRequest): Result<ReviewLikeResponse, ApiError>

    /**
     * The article fills the sku path segment, and hash is sent as a query parameter.
     */
    @GET("$BASE_PATH/{sku}")
    suspend fun getReviews(
        @Path("sku") article: String,
        @Query("hash") hash: String
    ): Result<ReviewsResponse, ApiError>

    /**
     * Uses the same path as getReviews and differs only by the POST method.
     */
    @POST("$BASE_PATH/{sku}")
    suspend fun sendReview(
        @Path("sku") article: String,
        @Body body: ReviewRequest
    ): Result<Unit, ApiError>

    @POST("$BASE_PATH/comment")
    suspend fun sendComment(@Body body: CommentRequest): Result<Unit, ApiError>
}
