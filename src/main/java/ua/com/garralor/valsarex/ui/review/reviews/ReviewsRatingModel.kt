/*
 * Holds a rating's display text, numeric value and vote count label.
 */
package ua.com.garralor.valsarex.ui.review.reviews

data class ReviewsRatingModel(
    val text: String,
    val value: Float,
    val votes: String,
)
