/*
 * Holds the outcome of GooglePayRepo.confirmPayment for one order.
 */
package ua.com.garralor.valsarex.repo.gpay

data class GooglePayResult(
    val succeed: Boolean,
    val secure: Boolean,
    val secureUrl: String,
    val returnUrl: String
)
