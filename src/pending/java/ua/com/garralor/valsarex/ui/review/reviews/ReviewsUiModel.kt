/*
 * Screen state for reviews: optional rating, review list, and add-review, loading, empty and error
 * flags.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import ua.com.garralor.valsarex.ui.review.ReviewUiModel

data class ReviewsUiModel(
    val rating: RatingUiModel?,
    val reviews: List<ReviewUiModel>,
    val isAddReviewEnabled: Boolean,
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val isError: Boolean,
)
