/*
 * Suspendable function object that fetches the product for an article through the repo's
 * productRepo and returns its rating.
 */
package ua.com.garralor.valsarex.repo.review

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.valsarex.repo.products.Rating

internal class ReviewsRepoImplUpdateReviewsRatingDeferredClosure2x1(
    private val reviewsRepo: ReviewsRepoImpl,
    private val article: String,
) : suspend (CoroutineScope) -> Rating? {
    /**
     * Null when the fetch fails, because get() drops the error, and also when the product has no
     * rating.
     */
    override suspend fun invoke(scope: CoroutineScope): Rating? =
        reviewsRepo.productRepo.fetchProduct(article)
            .get()?.rating
}
