/*
 * Converts review responses from the server into domain models and fills in defaults for missing
 * values. Reviews without an id are dropped, comments with unparsable dates are skipped, and a
 * user's own reviews are sorted by creation date.
 */
package ua.com.garralor.valsarex.repo.review

import ua.com.garralor.common.extension.toDateOrNull
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.review.remote.MyReviewResponse
import ua.com.garralor.valsarex.repo.review.remote.ReviewCommentResponse
import ua.com.garralor.valsarex.repo.review.remote.ReviewResponse

/**
 * Sorts ascending by date; sortedBy compares with compareValues, so reviews whose date is null
 * come first.
 */
fun List<MyReviewResponse>.toMyReviews() =
    map { response ->
        MyReview(
            product = response.product.run {
                MyReview.Product(
                    article = article,
                    type = ProductType.get(type),
                    name = name,
                    image = image.orEmpty()
                )
            },
            rating = response.rating,
            review = response.review,
            createdAt = response.createdAt.toDateOrNull()
        )
    }.sortedBy { it.createdAt }

fun ReviewResponse.toReview(): Review? {
    return run {
        Review(
            id = id ?: return null,
            rating = rating ?: 0f,
            review = review.orEmpty(),
            createdAt = created?.toDateOrNull(),
            userName = name.orEmpty(),
            regard = additional?.run {
                ReviewRegard(
                    likes = likeCount ?: 0,
                    dislikes = dislikeCount ?: 0,
                    status = LikeStatus.getOrNull(status) ?: LikeStatus.NotSelected
                )
            } ?: ReviewRegard(0, 0, LikeStatus.NotSelected),
            comments = additional?.comments?.toReviewComments(id) ?: listOf()
        )
    }
}

// Comments whose creation date cannot be parsed are skipped.
private fun List<ReviewCommentResponse>.toReviewComments(reviewId: Long): List<ReviewComment> {
    val comments = mutableListOf<ReviewComment>()
    forEach { response ->
        val createdDate = response.created.toDateOrNull() ?: return@forEach
        comments.add(
            ReviewComment(
                reviewId = reviewId,
                comment = response.comment,
                createdAt = createdDate,
                userName = response.name
            )
        )
    }
    return comments
}

/**
 * Keeps only the reviews that toReview could build, so the result may be shorter than the input
 * while keeping its order.
 */
fun List<ReviewResponse>.toReviews(): List<Review> {
    val reviews = mutableListOf<Review>()
    forEach { reviewResponse ->
        reviewResponse.toReview()?.let(reviews::add)
    }
    return reviews
}
