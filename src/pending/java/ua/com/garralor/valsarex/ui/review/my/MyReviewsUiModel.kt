/*
 * Screen state: the review list, refresh callback and status flags.
 */
package ua.com.garralor.valsarex.ui.review.my

data class MyReviewsUiModel(
    val reviews: List<MyReviewUiModel>?,
    val onRefresh: () -> Unit,
    val isRefreshing: Boolean,
    val isError: Boolean
)
