/*
 * Holds what the finish-scan screen shows; a null cashback or error means none.
 */
package ua.com.garralor.selfscan.ui.finish

import ua.com.garralor.common.sdk.datasource.network.ApiError

data class UiState(
    val barcode: String,
    val amount: String,
    val cashback: String?,
    val error: ApiError?,
    val navToHome: Boolean,
)
