/*
 * Lists the navigation events the orders screen can emit: open an order by number, pay with order
 * info, or open payment with prepared args.
 */
package ua.com.garralor.valsarex.ui.checkout.orders

import ua.com.garralor.valsarex.repo.order.OrderPayInfo
import ua.com.garralor.valsarex.ui.payment.PaymentArgs

sealed class CheckoutOrdersNav {
    data class ToOrder(val number: String) : CheckoutOrdersNav()
    data class ToPay(val info: OrderPayInfo) : CheckoutOrdersNav()
    data class ToPayment(val args: PaymentArgs) : CheckoutOrdersNav()
}
