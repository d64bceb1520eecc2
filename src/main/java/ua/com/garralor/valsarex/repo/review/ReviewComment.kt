/*
 * Holds one comment on a review, linked by reviewId.
 */
package ua.com.garralor.valsarex.repo.review

import java.util.Date

data class ReviewComment(
        val reviewId: Long,
        val comment: String,
        val createdAt: Date,
        val userName: String
)
