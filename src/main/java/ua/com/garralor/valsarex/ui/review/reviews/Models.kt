/*
 * Converts repository ratings, reviews and like counts into display models whose text is already
 * formatted. A ReviewRegard is converted first, and its Regard result is passed into toReviewModel
 * along with an add-comment callback. Localize supplies the vote count text, the date and each
 * comment's text.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import java.util.Locale

import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewRegard
import ua.com.garralor.valsarex.ui.review.comment.toReviewCommentModel

/**
 * Formats value with one decimal in the English locale so the separator is always a dot, e.g. 3.76
 * becomes "3.8"; null votes are passed to localize as 0.
 */
fun Rating.toRatingModel(localize: Localize): ReviewsRatingModel {
    return ReviewsRatingModel(
        text = String.format(Locale.ENGLISH, "%.1f", value),
        votes = localize(R.string.mc_reviews_rating_votes, votes ?: 0),
        value = value
    )
}

/**
 * A missing createdAt becomes an empty string rather than null.
 */
fun Review.toReviewModel(localize: Localize, regard: ReviewModel.Regard, onAddCommentClick: () -> Unit): ReviewModel {
    return ReviewModel(
        userName = userName,
        createdAt = createdAt?.format(localize).orEmpty(),
        text = review,
        rating = rating,
        comments = comments.map { it.toReviewCommentModel(localize) },
        regard = regard,
        onAddCommentClick = onAddCommentClick
    )
}

/**
 * Counts become plain decimal strings, e.g. 12 becomes "12".
 */
fun ReviewRegard.toReviewRegardModel(onLikeClick: (LikeStatus) -> Unit): ReviewModel.Regard {
    return ReviewModel.Regard(
        likes = likes.toString(),
        dislikes = dislikes.toString(),
        status = status,
        onLikeClick = onLikeClick
    )
}
