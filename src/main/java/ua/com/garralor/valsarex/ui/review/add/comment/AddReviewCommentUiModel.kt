/*
 * Holds the add-comment form's state (text, error, sending flag) with its change, send and
 * validation callbacks.
 */
package ua.com.garralor.valsarex.ui.review.add.comment

data class AddReviewCommentUiModel(
    val onCommentChanged: (String) -> Unit,
    val commentError: String?,
    val comment: String,
    val onSend: () -> Unit,
    val isSending: Boolean,
    val validate: (String) -> String,
)
