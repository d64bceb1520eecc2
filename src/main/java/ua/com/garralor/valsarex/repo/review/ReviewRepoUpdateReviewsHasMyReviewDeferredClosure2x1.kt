/*
 * A suspending callable that reports whether any of the repository's own reviews belongs to the
 * given article.
 */
package ua.com.garralor.valsarex.repo.review

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope

internal class ReviewRepoUpdateReviewsHasMyReviewDeferredClosure2x1(
        private val repo: ReviewRepo,
        private val article: String
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        var result: Boolean? = null
        // get() turns a failed result into null, so the callable then returns null rather than
        // false.
        val userReviews = repo.getMyReviews().get()
        if (userReviews != null) {
            result = userReviews.any { it.product.article == article }
        }
        return result
    }
}
