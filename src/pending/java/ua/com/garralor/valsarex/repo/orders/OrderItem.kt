/*
 * Flat immutable order summary with status, Long timestamps, optional payment type and integer
 * totals, but no delivery or products.
 */
package ua.com.garralor.valsarex.repo.orders

import ua.com.garralor.valsarex.repo.checkout.PaymentType

data class OrderItem(
    val id: Int,
    val number: String,
    val status: OrderStatus,
    val date: Long,
    val canceledDate:Long?,
    val paymentType: PaymentType?,
    val grandTotal: Int,
    val grandQty: Int
)
