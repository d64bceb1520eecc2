/*
 * Fills the recycler with one Epoxy comment row per comment.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import com.airbnb.epoxy.EpoxyRecyclerView
import ua.com.garralor.valsarex.ui.review.ReviewCommentUiModel

fun EpoxyRecyclerView.setReviewComments(comments: List<ReviewCommentUiModel>) =
    withModels {
        comments.forEach { comment ->
            add(
                ReviewCommentEpoxyModel_()
                    .applyTextId(comment.id.toString())
                    .item(comment)
                    .onAnswerClick(null)
            )
        }
    }
