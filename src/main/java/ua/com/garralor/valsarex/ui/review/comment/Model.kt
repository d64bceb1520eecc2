/*
 * Maps a repository review comment to its display model, formatting the date for the locale.
 */
package ua.com.garralor.valsarex.ui.review.comment

import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.valsarex.repo.review.ReviewComment

/**
 * No answer action is wired here, so onAnswerClick is always null.
 */
internal fun ReviewComment.toReviewCommentModel(
    localize: Localize,
) = ReviewCommentModel(
    userName = userName,
    createdAt = createdAt.format(localize),
    text = comment,
    onAnswerClick = null
)
