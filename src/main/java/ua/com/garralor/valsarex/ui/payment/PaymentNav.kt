/*
 * Closed set of payment navigation targets; only ToGooglePay carries data, its GooglePayConfig.
 */
package ua.com.garralor.valsarex.ui.payment

import ua.com.garralor.valsarex.repo.gpay.GooglePayConfig

sealed class PaymentNav {
    data class ToGooglePay(val config: GooglePayConfig) : PaymentNav()
    data object ToOrder : PaymentNav()
    data object ToPaymentSuccess : PaymentNav()
    data object ToPaymentFailure : PaymentNav()
}
