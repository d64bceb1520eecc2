/*
 * Converts a MyReview into the UI model for the user's own review list. It copies the product
 * fields, localizes the view-product label and answer title, and builds a nested review that
 * starts collapsed, with no like selection and no comments. Both mappers are suspend because
 * Localize is called inside them.
 */
package ua.com.garralor.valsarex.ui.review.my

import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.repo.review.MyReview
import ua.com.garralor.valsarex.ui.review.ReviewUiModel

suspend fun MyReview.toMyReviewUiModel(
    localize: Localize,
    onClick: () -> Unit,
): MyReviewUiModel = MyReviewUiModel(
    id = id,
    article = product.article,
    productId = product.article,
    productName = product.name,
    imageUrl = product.image,
    goToProductText = localize(R.string.valsarex_view_product),
    review = toReviewUiModel(localize),
    isExpanded = false,
    onClick = onClick,
)

/**
 * Arguments are positional, so their order must follow ReviewUiModel's constructor. A null
 * createdAt becomes an empty date string.
 */
private suspend fun MyReview.toReviewUiModel(
    localize: Localize,
): ReviewUiModel = ReviewUiModel(
    id,
    `review`,
    createdAt?.format(localize).orEmpty(),
    "",
    localize(R.string.valsarex_answer_title),
    rating,
    "",
    "",
    LikeStatus.NOT_SELECTED,
    emptyList()
)
