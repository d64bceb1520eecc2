/*
 * Immutable data classes for review values: a review to write, a like to send, a page of reviews
 * with counts and hash, a like result, and a customer's review.
 */
package ua.com.garralor.valsarex.repo.review

data class WriteReviewInfo(
    val rate: Int,
    val title: String,
    val description: String
)

data class ReviewLikeInfo(
    val id: String,
    val score: Int
)

data class ReviewsData(
    val reviewItems: List<ReviewItem>,
    val totalCount: Int,
    val page: Int,
    val pageCount: Int,
    val start: Int,
    val end: Int,
    val dataHash: String
)

data class ReviewLikeResult(
    val id: String,
    val likes: Int
)

data class MyReviewInfo(
    val productId: String,
    val title: String
)
