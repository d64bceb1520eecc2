/*
 * Passes each review operation unchanged to ReviewDbSource, so callers use storage-level names and
 * never touch the database layer.
 */
package ua.com.garralor.valsarex.repo.review.local

import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewComment
import ua.com.garralor.valsarex.repo.review.ReviewRegard

internal class ReviewLocalStorage(private val dbSource: ReviewDbSource) {

    suspend fun getReview(reviewId: Long): Review? = dbSource.getReview(reviewId)

    suspend fun getReviewComments(reviewId: Long): List<ReviewComment> = dbSource.getReviewComments(reviewId)

    suspend fun getReviews(article: String): List<Review> = dbSource.getReviews(article)

    suspend fun saveReviews(article: String, reviews: List<Review>) {
        dbSource.saveReviews(article, reviews)
    }

    /**
     * Only likes, dislikes and status are written; the other stored review fields stay as they
     * are.
     */
    suspend fun updateReviewRegard(reviewId: Long, regard: ReviewRegard) {
        dbSource.updateReview(reviewId, regard)
    }

}
