/*
 * Calls the review HTTP endpoints and maps their replies into repository review models. Every call
 * goes through one endpoints object, built on first use from the shop repo's active authenticated
 * client. ApiError failures pass through unchanged, and only successful replies are mapped. Public
 * review lists come back in Cached with the server's hash and expiry.
 */
package ua.com.garralor.valsarex.repo.review.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.repo.review.MyReview
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewRegard
import ua.com.garralor.valsarex.repo.review.toMyReviews
import ua.com.garralor.valsarex.repo.review.toReviews
import ua.com.garralor.valsarex.repo.shop.ShopRepo

internal class ReviewRemoteStorage(
    private val shopRepo: ShopRepo
) {

    /**
     * Built once on first access, so every later call reuses the client that was active at that
     * moment.
     */
    private val endpoints by lazy {
        shopRepo.activeAuthRetrofiter.create("", ReviewEndpoints::class.java)
    }

    suspend fun getMyReviews(): Result<List<MyReview>, ApiError> =
        endpoints.getMyReviews().map { it.reviews.toMyReviews() }

    /**
     * The hash is sent as given, or null when the caller has none; a missing reviews list becomes
     * an empty one.
     */
    suspend fun getReviews(
        article: String, hash: String?
    ): Result<Cached<List<Review>>, ApiError> =
        endpoints.getReviews(article, hash).map { response ->
            Cached(
                response.hash,
                response.expireAfter,
                response.reviews?.toReviews().orEmpty()
            )
        }

    suspend fun sendReview(
        article: String, email: String,
        userName: String, rating: Int, text: String
    ) : Result<Unit, ApiError> {
        val request = ReviewRequest(
            name = userName,
            rating = rating,
            email = email,
            review = text
        )
        return endpoints.sendReview(article, request)
    }

    suspend fun sendReviewComment(reviewId: Long, comment: String) : Result<Unit, ApiError> {
        val request = CommentRequest(
            reviewId = reviewId,
            commentText = comment
        )
        return endpoints.sendComment(request)
    }

    suspend fun setLikeStatus(
        reviewId: Long, status: LikeStatus
    ) : Result<ReviewRegard, ApiError> {
        // NotSelected is sent as null to clear the vote, and any other status sends its id.
        val statusStr = if (status != LikeStatus.NotSelected) status.id else null
        return endpoints.sendLike(LikeRequest(reviewId, statusStr)).map {
            // Missing counts become 0, and an unknown or missing status becomes NotSelected; a
            // reply with only like=3 gives 3 likes, 0 dislikes, NotSelected.
            ReviewRegard(
                likes = it.likeCount ?: 0,
                dislikes = it.dislikeCount ?: 0,
                status = LikeStatus.getOrNull(it.status) ?: LikeStatus.NotSelected
            )
        }
    }

}
