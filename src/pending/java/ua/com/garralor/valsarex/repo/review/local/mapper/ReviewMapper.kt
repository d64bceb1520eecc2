/*
 * Converts reviews and their comments between domain objects and local storage entities in both
 * directions. Reviews and comments are stored as separate entities, so toReview always returns an
 * empty comment list and comments are mapped on their own through toReviewAnswers. Dates are
 * written to storage as their time value and read back through toDateOrNull.
 */
package ua.com.garralor.valsarex.repo.review.local.mapper

import java.util.UUID
import ua.com.garralor.common.extension.toDateOrNull
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewComment
import ua.com.garralor.valsarex.repo.review.ReviewRegard
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewCommentEntity
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewEntity

fun ReviewEntity.toReview(): Review {
  return Review(
    id = id,
    rating = rating,
    review = review,
    createdAt = createdAt?.toDateOrNull(),
    userName = userName,
    regard = ReviewRegard(
      likeCount = likeCount,
      dislikeCount = dislikeCount,
      status = status
    ),
    comments = emptyList()
  )
}

/**
 * Each call assigns a fresh random id, so the same stored comment gets a different id on every
 * read; an unparseable createdAt turns the whole comment into null.
 */
private fun ReviewCommentEntity.toReviewAnswer(): ReviewComment? {
  return ReviewComment(
    id = UUID.randomUUID(),
    reviewId = reviewId,
    userName = userName,
    comment = comment,
    createdAt = createdAt.toDateOrNull() ?: return null
  )
}

fun List<ReviewCommentEntity>.toReviewAnswers(): List<ReviewComment> {
  // mapNotNull drops comments whose date failed to parse, so the result can be shorter than the
  // input.
  return mapNotNull { it.toReviewAnswer() }
}

private fun ReviewComment.toReviewCommentEntity(): ReviewCommentEntity {
  return ReviewCommentEntity(
    reviewId = reviewId,
    createdAt = createdAt.time,
    userName = userName,
    comment = comment
  )
}

fun List<ReviewComment>.toReviewCommentsEntities(): List<ReviewCommentEntity> {
  return map { it.toReviewCommentEntity() }
}

/**
 * Review carries no article, so the caller supplies it and every entity in the list gets the same
 * value.
 */
fun List<Review>.toReviewEntities(article: String): List<ReviewEntity> {
  return map { it.toReviewEntity(article) }
}

private fun Review.toReviewEntity(article: String): ReviewEntity {
  return ReviewEntity(
    id = id,
    article = article,
    rating = rating,
    review = review,
    createdAt = createdAt?.time,
    userName = userName,
    likeCount = regard.likeCount,
    dislikeCount = regard.dislikeCount,
    status = regard.status
  )
}

fun List<ReviewEntity>.toReviews(): List<Review> {
  return map { it.toReview() }
}
