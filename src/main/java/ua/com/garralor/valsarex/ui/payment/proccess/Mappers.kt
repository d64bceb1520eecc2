/*
 * Maps LiqPay and Google Pay checkout results onto one PaymentDataModel: target URL, success URL
 * and post body.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import ua.com.garralor.valsarex.repo.checkout.LiqPayData
import ua.com.garralor.valsarex.repo.gpay.GooglePayResult

fun LiqPayData.toPaymentDataModel(): PaymentDataModel {
    return PaymentDataModel(this.targetUrl, this.successUrl, "data=${this.data}&signature=${this.signature}")
}

fun GooglePayResult.toPaymentDataModel(): PaymentDataModel {
    // Google Pay carries no body here, so postData is empty.
    return PaymentDataModel(this.secureUrl, this.returnUrl, "")
}
