/*
 * Converts the user's own review into its card model, which starts collapsed and carries the click
 * callbacks the caller passes in.
 */
package ua.com.garralor.valsarex.ui.review.my

import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.valsarex.repo.review.MyReview

/**
 * A missing createdAt becomes an empty string, so the date renders blank.
 */
internal fun MyReview.toMyReviewModel(
    localize: Localize,
    onToggleClick: () -> Unit,
    onProductClick: () -> Unit,
) = MyReviewModel(
    collapsed = true,
    onToggleClick = onToggleClick,
    product = MyReviewModel.Product(
        name = product.name,
        image = product.image,
        onClick = onProductClick
    ),
    text = review,
    createdAt = createdAt?.format(localize).orEmpty(),
    rating = rating
)
