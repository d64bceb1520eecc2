/*
 * Screens the payment flow can move to once a payment ends, each carrying its order number.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

sealed class PaymentNav {
    data class ToSuccess(val orderNumber: String) : PaymentNav()
    data class ToError(val orderNumber: String) : PaymentNav()
}
