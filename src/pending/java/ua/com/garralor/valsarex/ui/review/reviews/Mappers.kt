/*
 * Suspend mappers that turn repository rating, comment and review objects into UI models, with
 * display strings resolved through the given Localize.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import java.util.Locale

import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewComment
import ua.com.garralor.valsarex.ui.review.ReviewCommentUiModel
import ua.com.garralor.valsarex.ui.review.ReviewUiModel

suspend fun Rating.toRatingModel(localize: Localize) = RatingUiModel(
    ratingText = "%.1f".format(Locale.ENGLISH, value),
    ratingValue = value,
    ratingVotes = localize(R.string.valsarex_product_reviews_count_placeholder, votes ?: 0)
)

suspend fun ReviewComment.toReviewCommentUiModel(localize: Localize) = ReviewCommentUiModel(
    id = id,
    reviewId = reviewId,
    text = comment,
    dateText = createdAt.format(localize),
    userName = userName,
    type = localize(R.string.valsarex_answer_title)
)

suspend fun Review.toReviewUiModel(localize: Localize) = ReviewUiModel(
    id = id,
    userName = userName,
    date = createdAt?.format(localize) ?: "",
    text = review,
    ratingValue = rating,
    comments = comments.map { it.toReviewCommentUiModel(localize) },
    likeCount = regard.likeCount.toString(),
    dislikeCount = regard.dislikeCount.toString(),
    similar = regard.status,
    type = localize(R.string.valsarex_answer_title)
)
