/*
 * Carries a rating's display text, numeric value and preformatted vote count.
 */
package ua.com.garralor.valsarex.ui.review.reviews

data class RatingUiModel(
    val ratingText: String,
    val ratingValue: Float,
    val ratingVotes: String
)
