/*
 * Provides the review repository by combining the remote review API, local review storage, product
 * data and the user profile. getReviews and getReviewComments read only local storage and the
 * product repo, while sending reviews, comments and likes goes through the remote storage.
 * updateReviews is the refresh path: it fetches reviews through the cache, lets onUpdate save them
 * locally, then rebuilds the result from local storage. The rating and has-my-review lookups run
 * alongside that fetch.
 */
package ua.com.garralor.valsarex.repo.review

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.review.local.ReviewLocalStorage
import ua.com.garralor.valsarex.repo.review.remote.ReviewRemoteStorage

class ReviewsRepoImpl(
    private val cache: Cache,

    private val remoteStorage: ReviewRemoteStorage,
    private val localStorage: ReviewLocalStorage,

    internal val productRepo: ProductRepo,
    private val profileProvider: ProfileProvider,
): ReviewRepo {
    override suspend fun getMyReviews(): Result<List<MyReview>, ApiError> {
        // Sorting happens only on success; an error passes through map unchanged.
        return remoteStorage.getMyReviews().map {
            it.toMyReviews().sortedWith(ReviewsRepoImplGetMyReviewsZyo9kscLambdaInlinedSortedByClosure1x1())
        }
    }

    suspend fun getReviewComments(
        reviewId: Long
    ): List<ReviewComment> = localStorage.getReviewComments(reviewId)

    override suspend fun getReviews(productId: String): Reviews {
        // The rating is null when the product repo has no such product.
        val rating = productRepo.getProduct(productId = productId)?.rating

        // Each review triggers its own local lookup of comments.
        val comments = localStorage.getReviews(productId).map {
            it.copy(comments = getReviewComments(it.id))
        }

        // This local read does not determine hasReview, so it stays null.
        return Reviews(rating = rating, reviews = comments, hasReview = null)
    }

    override suspend fun sendReview(
        productId: String, rating: Int, text: String
    ): Result<Unit, ApiError> {
        val profile = profileProvider.getProfile()
        // With no profile the email is sent as an empty string.
        val email = profile?.email.orEmpty()
        val name = "${profile?.firstName} ${profile?.lastName}"

        return remoteStorage.sendReview(
            productId = productId,
            rating = rating,
            text = text,
            email = email,
            name = name
        )
    }

    override suspend fun sendReviewComment(
        reviewId: Long, text: String
    ): Result<Unit, ApiError> = remoteStorage.sendReviewComment(reviewId = reviewId, text = text)

    override suspend fun setLikeStatus(
        reviewId: Long,
        status: LikeStatus
    ): Result<Unit, LocalizedError> {
        // A review missing from local storage fails here, before any remote call.
        val review = localStorage.getReview(reviewId = reviewId)
            ?: return Err(LocalizedError("Review is not found"))

        // The stored regard is combined with the requested status, and only the resulting status
        // is sent.
        val newStatus = review.regard.apply(status = status).status
        // Local regard is updated only after a remote success, using the regard the server
        // returns.
        return remoteStorage.setLikeStatus(reviewId, newStatus).map { newRegard ->
            localStorage.updateReviewRegard(reviewId = reviewId, regard = newRegard)
        }
    }

    override suspend fun updateReviews(article: String): Result<Reviews, ApiError> {
        return coroutineScope {
            // Both lookups start before the fetch so they run concurrently, and coroutineScope
            // does not return until they finish.
            val ratingDeferred = async(block = ReviewsRepoImplUpdateReviewsRatingDeferredClosure2x1(this@ReviewsRepoImpl, article))
            val hasMyReviewDeferred = async(block = ReviewsRepoImplUpdateReviewsHasMyReviewDeferredClosure2x1(this@ReviewsRepoImpl, article))

            // Refreshes the locally stored reviews; the cached value itself carries no data
            cache.fetch<List<Review>>(
                key = "reviews",
                params = mapOf("article" to article),
                mapper = ReviewsRepoImplUpdateReviewsClosure2x1,
                remote = { hash -> remoteStorage.getReviews(article, hash) },
                onUpdate = { reviews -> localStorage.saveReviews(article, reviews) }
            ).andThen {
                // The rating is awaited only if the fetch succeeded.
                val rating = ratingDeferred.await()

                // This reads what onUpdate saved, so the result reflects the refreshed local data.
                val comments = localStorage.getReviews(article).map {
                    it.copy(comments = getReviewComments(it.id))
                }

                Ok(
                    Reviews(
                        rating = rating,
                        reviews = comments,
                        hasReview = hasMyReviewDeferred.await()
                    )
                )
            }
        }
    }
}
