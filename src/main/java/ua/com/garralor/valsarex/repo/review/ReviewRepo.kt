/*
 * Reads and writes product reviews by combining a cache, a remote review service, a local review
 * store, product data and the user profile. updateReviews starts two concurrent tasks, lets the
 * cache decide whether to refetch reviews and save them locally, then rebuilds the result from
 * local storage with each review's comments attached. getReviews uses only local data plus the
 * product's rating. Review, comment and like writes go to the remote service, and only
 * setLikeStatus writes the server's answer back locally.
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

class ReviewRepo internal constructor(
    private val cache: Cache,
    private val remoteStorage: ReviewRemoteStorage,
    private val localStorage: ReviewLocalStorage,
    internal val productRepo: ProductRepo,
    private val profileProvider: ProfileProvider,
) {

    suspend fun updateReviews(article: String): Result<Reviews, ApiError> = coroutineScope {
        // Both tasks run alongside the cache fetch and are awaited only on success; on failure
        // coroutineScope still waits for them to finish before returning the error.
        val ratingDeferred = async(block = ReviewRepoUpdateReviewsRatingDeferredClosure2x1(this@ReviewRepo, article))
        val hasMyReviewDeferred = async(block = ReviewRepoUpdateReviewsHasMyReviewDeferredClosure2x1(this@ReviewRepo, article))

        // Fetched reviews are written to local storage; the cache entry only tracks hash and expiry.
        val reviews = cache.fetch(
            "reviews",
            mapOf("article" to article),
            ReviewRepoUpdateReviewsClosure2x1,
            { hash -> remoteStorage.getReviews(article, hash) }
        ) { localStorage.saveReviews(article, it) }

        // An Err from the fetch passes through untouched; on Ok the list is always reread from
        // local storage, whether or not the cache refetched.
        reviews.map {
            val rating = ratingDeferred.await()
            val dbReviews = localStorage
                .getReviews(article)
                .map { it.copy(comments = getReviewComments(it.id)) }

            Reviews(rating, dbReviews, hasMyReviewDeferred.await())
        }
    }

    suspend fun sendReview(article: String, rating: Int, text: String): Result<Unit, ApiError> {
        val profileResult = profileProvider.getOrFetchProfile()

        return profileResult.andThen {
            remoteStorage.sendReview(
                article = article,
                email = it.email,
                userName = "${it.firstName} ${it.lastName}",
                rating = rating,
                text = text
            )
        }
    }

    suspend fun getReviews(article: String): Reviews {
        // The rating is null when no product is found, and containsMy stays null because this
        // local path does not look it up.
        val rating = productRepo.getProduct(article)?.rating

        return Reviews(
            rating = rating,
            items = localStorage.getReviews(article).map {
                it.copy(comments = getReviewComments(it.id))
            },
            containsMy = null
        )
    }

    suspend fun getReviewComments(reviewId: Long): List<ReviewComment> {
        return localStorage.getReviewComments(reviewId)
    }

    suspend fun sendReviewComment(reviewId: Long, comment: String): Result<Unit, ApiError> {
        return remoteStorage.sendReviewComment(reviewId, comment)
    }

    suspend fun setLikeStatus(reviewId: Long, status: LikeStatus): Result<Unit, LocalizedError> {
        // An unknown review fails before any network call is made.
        val review = localStorage.getReview(reviewId)
            ?: return Err(LocalizedError("Review is not found"))

        // The requested status is applied to the current regard, so the server receives the
        // resulting status, not the raw request.
        val newReviewStatus = review.regard.apply(status).status

        val result = remoteStorage.setLikeStatus(reviewId, newReviewStatus)

        // Local storage is updated only after the remote call succeeds, using the regard the
        // server returns.
        return result.andThen { regard ->
            localStorage.updateReviewRegard(reviewId, regard)
            Ok(Unit)
        }
    }

    suspend fun getMyReviews(): Result<List<MyReview>, ApiError> {
        return remoteStorage.getMyReviews()
    }
}
