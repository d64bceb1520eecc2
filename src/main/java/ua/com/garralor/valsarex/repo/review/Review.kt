/*
 * Holds one review's data: its rating, text, optional creation date, author name, like/dislike
 * tally and comments.
 */
package ua.com.garralor.valsarex.repo.review

import java.util.Date

data class Review(
        val id: Long,
        val rating: Float,
        val review: String,
        val createdAt: Date?,
        val userName: String,
        /**
         * Is like / dislike
         */
        val regard: ReviewRegard,
        val comments: List<ReviewComment>
)
