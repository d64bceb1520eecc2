/*
 * Serializable payload holding a reviewer's name, integer rating, email and review text.
 */
package ua.com.garralor.valsarex.repo.review.remote

import kotlinx.serialization.Serializable

@Serializable
data class ReviewRequest(
    val name: String,
    val rating: Int,
    val email: String,
    val review: String
)
