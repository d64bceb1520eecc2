/*
 * Immutable form state that carries its own callbacks and the current validator.
 */
package ua.com.garralor.valsarex.ui.review.add.comment

data class AddReviewCommentModel(
    val onCommentChanged: (comment: String) -> Unit,
    val commentError: String?,
    val comment: String,
    val onSend: () -> Unit,
    val sending: Boolean,
    val validate: (comment: String) -> String?,
)
