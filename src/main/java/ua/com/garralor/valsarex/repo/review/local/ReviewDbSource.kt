/*
 * Stores and reads reviews and their comments through the Room DAOs, converting rows to domain
 * objects with the mapper extensions. Reads go straight to one DAO each. saveReviews replaces the
 * rows for one article and the comments of the given reviews together in one transaction.
 * updateReview changes only the regard columns of an existing row.
 */
package ua.com.garralor.valsarex.repo.review.local

import androidx.room.withTransaction
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewComment
import ua.com.garralor.valsarex.repo.review.ReviewRegard
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewCommentsDao
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewCommentEntity

internal class ReviewDbSource(private val db: Db) {
    private val reviewsDao : ReviewDao = db.reviewDao
    private val reviewCommentsDao : ReviewCommentsDao = db.reviewCommentsDao

    suspend fun getReview(reviewId: Long): Review? {
        // Gives null when the DAO finds no row; a found review comes back with an empty comment
        // list, so its comments must be fetched with getReviewComments.
        return reviewsDao.getReview(reviewId)?.toReview()
    }

    suspend fun getReviewComments(reviewId: Long): List<ReviewComment> {
        return reviewCommentsDao.getReviewComments(reviewId).toReviewComments()
    }

    suspend fun getReviews(article: String): List<Review> {
        return reviewsDao.getReviews(article).toReviews()
    }

    suspend fun saveReviews(article: String, reviews: List<Review>) {
        // withTransaction rolls back on an exception, so a failed insert keeps the old rows
        // instead of leaving the article cleared.
        db.withTransaction {
            reviewsDao.clearByArticles(article)
            reviewsDao.insertReviews(reviews.toReviewEntities(article))

            val reviewsComments = mutableListOf<ReviewCommentEntity>()
            // Old comments are deleted per review while new ones are gathered, so the comments are
            // saved in a single call at the end.
            reviews.forEach {
                reviewCommentsDao.clear(it.id)
                reviewsComments += it.comments.toReviewCommentsEntities()
            }
            reviewCommentsDao.saveReviewsComments(reviewsComments)
        }
    }

    suspend fun updateReview(reviewId: Long, regard: ReviewRegard) {
        // The status is written by its id, which the mapper turns back into a LikeStatus on read.
        reviewsDao.updateReviewRegard(reviewId, regard.likes, regard.dislikes, regard.status.id)
    }

}
