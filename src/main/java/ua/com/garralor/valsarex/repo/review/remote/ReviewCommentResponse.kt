/*
 * One decoded review comment; no field has a default, so each JSON key must be present.
 */
package ua.com.garralor.valsarex.repo.review.remote

import kotlinx.serialization.Serializable

@Serializable
data class ReviewCommentResponse(
    val name: String,
    val created: Long,
    val comment: String,
)
