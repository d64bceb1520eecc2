/*
 * Epoxy model that binds one of the user's own reviews into a card. The product title, image,
 * date, text, rating and like/dislike counts all come from item. isExpanded controls the
 * collapsible section and the comment list. Both lateinit fields must be assigned before bind
 * runs, or reading them throws. The product button passes productId to onProductClick, while a
 * click on the whole card runs the item's own onClick.
 */
package ua.com.garralor.valsarex.ui.review.my

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.client.custom.ItemDivider
import ua.com.garralor.common.extension.animateActivation
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.databinding.McMyReviewBinding
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.ui.review.reviews.setReviewComments
import ua.com.garralor.valsarex.R as ValsarexR

abstract class MyReviewEpoxyModel :
    EModel<McMyReviewBinding>(McMyReviewBinding::inflate) {

    lateinit var item: MyReviewUiModel
    lateinit var onProductClick: (String) -> Unit

    override fun bind(view: View) {
        with(getBinding(view)) {
            // Views are recycled and bind runs on every reuse, so the divider is added only when
            // none exists; otherwise a new divider would stack on each bind.
            if (commentsRv.itemDecorationCount == 0) {
                commentsRv.addItemDecoration(
                    ItemDivider(
                        orientation = RecyclerView.VERTICAL,
                        color = R.color.semilight,
                        spaceSize = 1.dpToPx(),
                        startSpaceSize = 16.dpToPx()
                    )
                )
            }
            titleTv.text = item.productName
            createdDateTv.text = item.review.createdAt
            commentTv.text = item.review.text
            productBtn.text = item.goToProductText
            ratingRb.rating = item.review.rating.toFloat()
            imageIv.load(item.imageUrl, R.drawable.img_placeholder)
            // The name is unique per article, so a shared-element transition can match this card's
            // image.
            ViewCompat.setTransitionName(imageIv, "product_image_${item.article}")
            collapseIv.isSelected = item.isExpanded
            collapseGroup.isVisible = item.isExpanded
            likeTv.text = item.review.likeCount
            disLikeTv.text = item.review.dislikeCount
            productBtn.setOnClickListener { onProductClick(item.productId) }
            view.setOnClick(item.onClick)
            commentsRv.setReviewComments(item.review.comments)
            // Comments show only when the list is non-empty and the card is expanded. An empty
            // list keeps the group hidden even when expanded.
            commentGroup.isVisible = item.review.comments.isNotEmpty() && item.isExpanded

            // Each icon gets enabled, disabled and two transition drawables. Because status holds
            // a single value, like and dislike are never both active.
            disLikeIv.animateActivation(
                item.review.status == LikeStatus.DISLIKE,
                ValsarexR.drawable.ic_dislike_enabled,
                ValsarexR.drawable.ic_dislike_disabled,
                ValsarexR.drawable.ic_dislike_to_enabled,
                ValsarexR.drawable.ic_dislike_to_disabled
            )

            likeIv.animateActivation(
                item.review.status == LikeStatus.LIKE,
                ValsarexR.drawable.ic_like_enabled,
                ValsarexR.drawable.ic_like_disabled,
                ValsarexR.drawable.ic_like_to_enabled,
                ValsarexR.drawable.ic_like_to_disabled
            )
        }
    }
}
