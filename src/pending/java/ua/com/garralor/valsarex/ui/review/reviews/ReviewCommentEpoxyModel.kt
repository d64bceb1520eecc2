/*
 * Binds one review comment into its layout, showing an answer button only when a click handler is
 * present.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import android.view.View
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.valsarex.databinding.McReviewsCommentBinding
import ua.com.garralor.valsarex.ui.review.ReviewCommentUiModel

abstract class ReviewCommentEpoxyModel : EModel<McReviewsCommentBinding>(McReviewsCommentBinding::inflate) {

    /**
     * Must be set before bind runs, or the lateinit read throws.
     */
    lateinit var item: ReviewCommentUiModel
    var onAnswerClick: ((reviewId: Long) -> Unit)? = null

    override fun bind(view: View) {
        getBinding(view).apply {
            userNameTv.text = item.userName
            dateTv.text = item.createdAt
            messageTv.text = item.text
            commentTv.text = item.commentBtnText
            commentTv.visibility = onAnswerClick?.let { View.VISIBLE } ?: View.GONE
            // The click reports the review id, not the comment id.
            commentTv.setOnClickListener { onAnswerClick?.invoke(item.reviewId) }
        }
    }

}
