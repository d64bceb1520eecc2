package ua.com.garralor.valsarex.repo.review.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** products/v1/review/{sku}: the product's reviews. */
@Serializable
data class ReviewsResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val reviews: List<ReviewResponse>? = null,
)

/** products/v1/review/customer: the reviews the customer wrote. */
@Serializable
data class MyReviewsResponse(
    val reviews: List<MyReviewResponse> = emptyList(),
)

/** One review of the customer with the product it is about; createdAt in epoch milliseconds. */
@Serializable
data class MyReviewResponse(
    val product: Product,
    val rating: Float,
    val review: String,
    val createdAt: Long,
) {
    @Serializable
    data class Product(
        val article: String,
        val type: String,
        val name: String,
        val image: String? = null,
    )
}

@Serializable
data class CommentRequest(
    val reviewId: Long,
    val commentText: String,
)

/** A null status withdraws the user's like or dislike. */
@Serializable
data class LikeRequest(
    val reviewId: Long,
    val status: String?,
)
