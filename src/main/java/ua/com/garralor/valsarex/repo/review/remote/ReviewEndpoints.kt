package ua.com.garralor.valsarex.repo.review.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

// E-commerce Microservice Review Methods:
//   POST   /v1/review/like                      → sendLike()
//   GET    /v1/review/{sku}                     → getReviews()
//   POST   /v1/review/{sku}                     → sendReview()
//   POST   /v1/review/comment                   → sendComment()
//   GET    /v1/review/customer                  → getMyReviews()

internal interface ReviewEndpoints {

    /**
     * Submit a like/dislike on a review.
     * POST /v1/review/like
     */
    @POST("products/v1/review/like")
    suspend fun sendLike(@Body body: LikeRequest): Result<ReviewLikeResponse, ApiError>

    /**
     * Get product reviews and rating list.
     * GET /v1/review/{sku}
     */
    @GET("products/v1/review/{sku}")
    suspend fun getReviews(
        @Path("sku") article: String,
        @Query("hash") hash: String?,
    ): Result<ReviewsResponse, ApiError>

    /**
     * Submit a product review.
     * POST /v1/review/{sku}
     */
    @POST("products/v1/review/{sku}")
    suspend fun sendReview(
        @Path("sku") article: String,
        @Body body: ReviewRequest,
    ): Result<Unit, ApiError>

    /**
     * Submit a comment on a review.
     * POST /v1/review/comment
     */
    @POST("products/v1/review/comment")
    suspend fun sendComment(@Body body: CommentRequest): Result<Unit, ApiError>

    /**
     * Get current customer's reviews.
     * GET /v1/review/customer
     */
    @GET("products/v1/review/customer")
    suspend fun getMyReviews(): Result<MyReviewsResponse, ApiError>
}
