/*
 * Epoxy row that shows a RatingUiModel's text, star value and vote count.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import android.view.View

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.valsarex.databinding.McReviewsRatingBinding

abstract class RatingEpoxyModel : EModel<McReviewsRatingBinding>(McReviewsRatingBinding::inflate) {

    /**
     * Must be assigned before bind runs, or the lateinit access throws.
     */
    lateinit var item: RatingUiModel

    override fun bind(view: View) = getBinding(view).run {
        ratingTv.text = item.ratingText
        ratingRb.rating = item.ratingValue
        commentsCountTv.text = item.ratingVotes
    }
}
