/*
 * Holds one review ready for display, with its like state and click callbacks. Because the
 * callbacks are properties, data-class equality compares them too.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.ui.review.comment.ReviewCommentModel

data class ReviewModel(
    val userName: String,
    val createdAt: String,
    val text: String,
    val rating: Float,
    val regard: Regard,
    val comments: List<ReviewCommentModel>,
    val onAddCommentClick: () -> Unit
) {
    /**
     * Likes and dislikes arrive as text; onLikeClick is called with a LikeStatus.
     */
    data class Regard(
        val likes: String,
        val dislikes: String,
        val status: LikeStatus,
        val onLikeClick: (LikeStatus) -> Unit
    )
}
