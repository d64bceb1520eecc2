/*
 * Checks derived from the comment model.
 */
package ua.com.garralor.valsarex.ui.review.add.comment

/**
 * True when the current validator returns a non-empty message for the comment.
 */
fun AddReviewCommentModel.hasErrors() = !validate(comment).isNullOrEmpty()
