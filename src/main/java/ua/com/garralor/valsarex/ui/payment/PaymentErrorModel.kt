/*
 * Pairs a localized error with a callback invoked to retry.
 */
package ua.com.garralor.valsarex.ui.payment

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

data class PaymentErrorModel(val value: LocalizedError, val retry: () -> Unit)
