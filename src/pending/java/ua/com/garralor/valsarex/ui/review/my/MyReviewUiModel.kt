/*
 * Row state for one user review: product details, the review itself, an expansion flag and a click
 * callback.
 */
package ua.com.garralor.valsarex.ui.review.my

import ua.com.garralor.valsarex.ui.review.ReviewUiModel

data class MyReviewUiModel(
    val id: Long,
    val article: String,
    val productId: String,
    val productName: String,
    val imageUrl: String,
    val goToProductText: String,
    val review: ReviewUiModel,
    val isExpanded: Boolean,
    val onClick: () -> Unit
)
