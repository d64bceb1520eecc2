/*
 * Holds the reviews screen state: a refreshing flag, the refresh callback, and optional loaded
 * data and error. The data holds an optional rating, the list of reviews and whether adding a
 * review is allowed.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

data class ReviewsModel(
    val refreshing: Boolean = false,
    val refresh: () -> Unit,
    val data: Data? = null,
    val error: LocalizedError? = null
) {
    data class Data(
        val rating: ReviewsRatingModel?,
        val reviews: List<ReviewModel>,
        val addReviewEnabled: Boolean,
    )
}
