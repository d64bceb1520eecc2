/*
 * Pairs an optional action label with its click callback.
 */
package ua.com.garralor.valsarex.common.filters

data class FooterModel(
    val actionText: String?,
    val onActionClick: () -> Unit
)
