/*
 * A suspending callable that fetches a product by article through the review repository's
 * productRepo and yields that product's rating.
 */
package ua.com.garralor.valsarex.repo.review

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.valsarex.repo.products.Rating

internal class ReviewRepoUpdateReviewsRatingDeferredClosure2x1(
        private val reviewRepo: ReviewRepo,
        private val article: String
) : suspend (CoroutineScope) -> Rating? {
    override suspend fun invoke(scope: CoroutineScope): Rating? {
        var result: Rating? = null
        // force = false is passed through to fetchProduct, and a failed fetch becomes null via
        // get(), so the rating stays null.
        val product = reviewRepo.productRepo.fetchProduct(article, force = false).get()
        if (product != null) {
            result = product.rating
        }
        return result
    }
}
