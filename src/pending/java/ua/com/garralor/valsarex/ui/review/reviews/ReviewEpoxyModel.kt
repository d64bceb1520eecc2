/*
 * Fills one review row of an Epoxy list from a ReviewUiModel. The row shows author, date, rating,
 * text and vote counts, and its answer, like and dislike clicks pass the review's id to callbacks.
 * Like and dislike icons animate to match the status, and a nested list shows the comments. All
 * four attributes are lateinit, so every one must be set before bind runs.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import android.view.View
import androidx.core.view.isGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.client.custom.IntermediateDividerItemDecoration
import ua.com.garralor.common.extension.animateActivation
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.valsarex.R as ValsarexR
import ua.com.garralor.valsarex.databinding.McReviewBinding
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.ui.review.ReviewUiModel

/**
 * The class is abstract because Epoxy's annotation processor generates the concrete
 * ReviewEpoxyModel_ with a setter for each attribute, and the review builder creates that class.
 */
@EpoxyModelClass
abstract class ReviewEpoxyModel : EModel<McReviewBinding>(McReviewBinding::inflate) {
    @EpoxyAttribute
    lateinit var item: ReviewUiModel

    @EpoxyAttribute
    lateinit var onAddCommentClick: (Long) -> Unit

    @EpoxyAttribute
    lateinit var onLikeClick: (Long) -> Unit

    @EpoxyAttribute
    lateinit var onDislikeClick: (Long) -> Unit

    override fun bind(view: View) = with(getBinding(view)) {
        // bind runs again when a recycled row is reused, and addItemDecoration appends rather than
        // replaces, so without this check each rebind would stack another divider decoration on
        // the nested list.
        if (commentsRv.itemDecorationCount == 0) {
            commentsRv.addItemDecoration(
                IntermediateDividerItemDecoration(
                    orientation = 1,
                    tint = R.color.semilight,
                    dividerSize = 1.dpToPx(),
                    leftPadding = 32.dpToPx(),
                )
            )
        }
        userNameTv.text = item.userName
        dateTv.text = item.createdAt
        rateRb.rating = item.rating
        messageTv.text = item.text
        // Listeners are replaced on every bind, so a recycled row reports the current item's id,
        // and each icon and its text share one callback.
        commentTv.setOnClickListener { onAddCommentClick(item.id) }
        commentTv.text = item.answerBtnText
        likeTv.setOnClickListener { onLikeClick(item.id) }
        likeIv.setOnClickListener { onLikeClick(item.id) }
        likeTv.text = item.likeCount
        disLikeTv.setOnClickListener { onDislikeClick(item.id) }
        disLikeIv.setOnClickListener { onDislikeClick(item.id) }
        disLikeTv.text = item.dislikeCount
        // Only one icon can be active at a time: LIKE lights the like icon, DISLIKE lights the
        // dislike icon, and any other status leaves both off.
        disLikeIv.animateActivation(
            enabled = item.status == LikeStatus.DISLIKE,
            vecResEnabled = ValsarexR.drawable.ic_dislike_enabled,
            vecResDisabled = ValsarexR.drawable.ic_dislike_disabled,
            animResEnabled = ValsarexR.drawable.ic_dislike_to_enabled,
            animResDisabled = ValsarexR.drawable.ic_dislike_to_disabled
        )
        likeIv.animateActivation(
            enabled = item.status == LikeStatus.LIKE,
            vecResEnabled = ValsarexR.drawable.ic_like_enabled,
            vecResDisabled = ValsarexR.drawable.ic_like_disabled,
            animResEnabled = ValsarexR.drawable.ic_like_to_enabled,
            animResDisabled = ValsarexR.drawable.ic_like_to_disabled
        )
        // The divider hides when the comments list is empty, but that empty list is still handed
        // to the nested list below.
        commentDivider.isGone = item.comments.isEmpty()
        commentsRv.setReviewComments(item.comments)
    }

}
