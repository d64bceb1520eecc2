/*
 * Holds the payment target URL, its success URL and a possibly empty body to post.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

data class PaymentDataModel(val targetUrl: String, val successUrl: String, val postData: String)
