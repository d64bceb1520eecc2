/*
 * Suspendable function object that tells whether the user's own reviews include one for the given
 * article.
 */
package ua.com.garralor.valsarex.repo.review

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope

internal class ReviewsRepoImplUpdateReviewsHasMyReviewDeferredClosure2x1(
    private val reviewsRepo: ReviewsRepoImpl,
    private val article: String,
) : suspend (CoroutineScope) -> Boolean? {
    /**
     * Yields null rather than false when getMyReviews fails, because get() returns null for an
     * error result.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean? =
        reviewsRepo.getMyReviews()
            .get()
            ?.any { review -> review.product.article == article }
}
