/*
 * Maps a remote orders response to OrderItem values, one per order and in the same order, building
 * payment, status, money, quantity and dates from the raw fields.
 */
package ua.com.garralor.valsarex.repo.order.remote.endpoint

import java.util.Date

import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.order.OrderItem
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.repo.products.ProductQty

fun GetOrdersResponse.toOrderItems(): List<OrderItem> = orders.map {
    // A missing canceled date stays null rather than being passed to the Date constructor.
    OrderItem(
      id = it.id,
      number = it.number,
      paymentMethod = PaymentMethod.of(it.payment.id, it.payment.title, null),
      status = OrderStatus(it.statusLabel, OrderStatus.Type.get(it.status)),
      shopLabel = it.originLabel,
      grandTotal = Money(it.grandTotal),
      grandQty = ProductQty(it.grandQty, false, 0.001f),
      createdAt = Date(it.createdDate),
      canceledAt = it.canceledDate?.let(::Date)
    )
}
