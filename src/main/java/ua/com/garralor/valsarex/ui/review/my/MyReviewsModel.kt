/*
 * Screen state holding the refresh flag, the reviews (null before the first load), the error and
 * the reload callback.
 */
package ua.com.garralor.valsarex.ui.review.my

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

public data class MyReviewsModel(
    val refreshing: Boolean = false,
    val refresh: () -> Unit,
    val list: List<MyReviewModel>? = null,
    val error: LocalizedError? = null
)
