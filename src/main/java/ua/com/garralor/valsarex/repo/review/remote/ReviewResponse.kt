/*
 * Decodes a review record whose fields all default to null, so absent keys decode without error.
 */
package ua.com.garralor.valsarex.repo.review.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id comes from the "reviewId" key, and rating is a Float here, unlike the Int in
 * ReviewRequest.
 */
@Serializable
data class ReviewResponse(
    @SerialName("reviewId") val id: Long? = null,
    val name: String? = null,
    val rating: Float? = null,
    val review: String? = null,
    val created: Long? = null,
    val additional: ReviewAdditionalResponse? = null
)
