/*
 * Closed set of navigation events; ToProduct carries a product's article and analytics origin.
 */
package ua.com.garralor.valsarex.ui.payment.error

import ua.com.garralor.valsarex.analytic.EventOrigin

sealed class PaymentErrorNav {
    data class ToProduct(val article: String, val eventOrigin: EventOrigin) : PaymentErrorNav()
}
