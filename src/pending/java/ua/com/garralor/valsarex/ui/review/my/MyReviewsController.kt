/*
 * Epoxy controller that turns each MyReviewUiModel into a row keyed by its id, handing the same
 * product-click callback to every row.
 */
package ua.com.garralor.valsarex.ui.review.my

import com.airbnb.epoxy.TypedEpoxyController

class MyReviewsController(
    private val onProductClick: (String) -> Unit
) : TypedEpoxyController<List<MyReviewUiModel>>() {

    override fun buildModels(reviews: List<MyReviewUiModel>) {
        reviews.forEach {
            add(
                MyReviewEpoxyModel_()
                    .id(it.id)
                    .item(it)
                    .onProductClick(onProductClick)
            )
        }
    }
}
