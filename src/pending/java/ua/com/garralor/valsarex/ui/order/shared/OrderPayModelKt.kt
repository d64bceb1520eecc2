/*
 * Builds the pay action for an order, or returns null when the order cannot be paid. Whether it
 * can be paid depends on the order's status, payment method and creation date. The description is
 * a localized string built from the creation date. Clicking passes the order's payment arguments
 * to the given callback.
 */
package ua.com.garralor.valsarex.ui.order.shared

import java.util.Date
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.format
import ua.com.garralor.common.extension.isToday
import ua.com.garralor.common.extension.withTime
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.toProductImpressions
import ua.com.garralor.valsarex.repo.checkout.PaymentId
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.order.Order
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.ui.payment.PaymentArgs

// Only orders created today that wait for payment (and not paid in parts) can be paid
private fun isOrderPayable(status: OrderStatus, method: PaymentMethod, date: Date) =
    status.type is OrderStatus.Type.WaitForPayment &&
        method !is PaymentMethod.PayParts && date.isToday()

/**
 * Sets the creation date's time to 23:59:59 through withTime. The result is formatted with the
 * pattern dd MMMM yyyy HH:mm and passed as the argument of the localized string resource.
 */
private suspend fun makePayExpiredDesc(localize: Localize, date: Date) =
    localize(R.string.valsarex_order_item_pay_desc,
        date.withTime(23, 59, 59)
            .format(localize, "dd MMMM yyyy HH:mm"))

/**
 * Builds PaymentArgs from the order's number, id, payment method, delivery title and price,
 * product and grand totals, and product impressions; PaymentId's first argument is null.
 */
private fun Order.paymentArgs() = PaymentArgs(
    PaymentId(null, number, id),
    paymentMethod,
    delivery.methodTitle,
    delivery.price,
    price.products,
    price.grandTotal,
    products.toProductImpressions())

/**
 * The click lambda builds the payment arguments only when pressed, using this order as it is at
 * that moment.
 */
suspend fun Order.toOrderPayModel(localize: Localize, forward: (PaymentArgs) -> Unit) =
    if (isOrderPayable(status, paymentMethod, createdAt)) OrderPayModel(
        onClick = { forward(paymentArgs()) },
        desc = makePayExpiredDesc(localize, createdAt)) else null
