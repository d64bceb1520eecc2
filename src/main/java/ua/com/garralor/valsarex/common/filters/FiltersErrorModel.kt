/*
 * Pairs a localized error with the action that retries the failed request.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

data class FiltersErrorModel(
    val value: LocalizedError,
    val onRetryClick: () -> Unit
)
