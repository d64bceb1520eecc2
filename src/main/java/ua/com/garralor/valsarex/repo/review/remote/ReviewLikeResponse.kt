/*
 * Holds the server's reply to a like or dislike request: optional counts and resulting status.
 */
package ua.com.garralor.valsarex.repo.review.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ReviewLikeResponse(
    @SerialName("like")
    val likeCount: Int? = null,

    @SerialName("dislike")
    val dislikeCount: Int? = null,

    val status: String? = null
)
