/*
 * Navigation events from the reviews screen: go to authentication, or go to adding a comment on
 * one review.
 */
package ua.com.garralor.valsarex.ui.review.reviews

sealed class ReviewsNav {

    data object ToAuth : ReviewsNav()

    data class ToAddComment(
        val reviewId: Long
    ) : ReviewsNav()
}
