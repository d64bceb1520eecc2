/*
 * Decoded review extras, with counts, status and nested comments.
 */
package ua.com.garralor.valsarex.repo.review.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so missing JSON keys still decode.
 */
@Serializable
data class ReviewAdditionalResponse(
    @SerialName("like") val likeCount: Int? = null,
    @SerialName("dislike") val dislikeCount: Int? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("comments") val comments: List<ReviewCommentResponse>? = null,
)
