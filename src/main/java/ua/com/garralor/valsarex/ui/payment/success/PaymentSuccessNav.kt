/*
 * Navigation events emitted by the success screen's view model.
 */
package ua.com.garralor.valsarex.ui.payment.success

import ua.com.garralor.valsarex.analytic.EventOrigin

internal sealed class PaymentSuccessNav {
    data class ToProduct(val article: String, val eventOrigin: EventOrigin) : PaymentSuccessNav()
}
