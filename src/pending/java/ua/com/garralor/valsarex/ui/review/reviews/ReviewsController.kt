/*
 * Turns a ReviewsUiModel into Epoxy rows; of its data, only the rating produces a row.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController

class ReviewsController constructor(
    private val onLikeClick: (reviewId: Long) -> Unit,
    private val onDislikeClick: (reviewId: Long) -> Unit,
    private val onAddCommentClick: (reviewId: Long) -> Unit,
) : TypedEpoxyController<ReviewsUiModel>() {

    /**
     * Epoxy's generated helper creates this model with a stable id before each build.
     */
    @AutoModel
    lateinit var rating: RatingEpoxyModel_

    override fun buildModels(reviews: ReviewsUiModel) {
        reviews.rating?.let {
            rating.item(it).addTo(this)
        }
    }

}
