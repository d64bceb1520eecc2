/*
 * Holds one review comment's display text, its already formatted date and an optional answer
 * action.
 */
package ua.com.garralor.valsarex.ui.review.comment

data class ReviewCommentModel(
    val userName: String,
    val text: String,
    val createdAt: String,
    val onAnswerClick: (() -> Unit)?,
)
