/*
 * Converts review and comment rows to domain objects and back. On read, lists are sorted by
 * creation time, oldest first. A missing or unknown status becomes NotSelected. Comments with a
 * creation time that can't be parsed are dropped.
 */
package ua.com.garralor.valsarex.repo.review.local

import ua.com.garralor.common.extension.toDateOrNull
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewComment
import ua.com.garralor.valsarex.repo.review.ReviewRegard
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewCommentEntity
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewEntity

internal fun ReviewEntity.toReview(): Review {
    // The entity has no comments, so the list is empty. An unknown status id falls back to
    // NotSelected rather than failing.
    return Review(id, rating.toFloat(), review,
        createdAt?.toDateOrNull(), userName,
        ReviewRegard(likeCount, dislikeCount, LikeStatus.getOrNull(status) ?: LikeStatus.NotSelected),
        emptyList())
}

internal fun List<ReviewEntity>.toReviews(): List<Review> {
    val result = mutableListOf<Review>()
    forEach {
        result.add(it.toReview())
    }
    // Kotlin's sortedBy puts null values first, so reviews without a creation date come before all
    // dated ones.
    return result.sortedBy { it.createdAt }
}

internal fun List<Review>.toReviewEntities(article: String): List<ReviewEntity> {
    val result = mutableListOf<ReviewEntity>()
    forEach {
        // rating.toInt() truncates toward zero, so a rating of 4.7 is stored as 4 and read back as
        // 4.0.
        result.add(ReviewEntity(it.id, article, it.rating.toInt(), it.review, it.createdAt?.time, it.userName, it.regard.likes, it.regard.dislikes, it.regard.status.id))
    }
    return result
}

internal fun List<ReviewCommentEntity>.toReviewComments(): List<ReviewComment> {
    val result = mutableListOf<ReviewComment>()
    forEach {
        // Comments whose creation time can't be converted to a date are skipped
        val date = it.createdAt.toDateOrNull()
        if (date != null) {
            result += ReviewComment(it.reviewId, it.comment, date, it.userName)
        }
    }
    // The sort is stable, so comments with the same date keep their stored order.
    result.sortBy { it.createdAt }
    return result
}

internal fun List<ReviewComment>.toReviewCommentsEntities() : List<ReviewCommentEntity> {
    val result = mutableListOf<ReviewCommentEntity>()
    forEach {
        // A comment's createdAt is non-null here, unlike a review's, so every comment keeps its
        // date when saved.
        result += ReviewCommentEntity(it.reviewId, it.comment, it.createdAt.time, it.userName)
    }
    return result
}
