/*
 * Holds one order's summary for listing: number, status, shop label, creation time, grand total
 * and quantity.
 */
package ua.com.garralor.valsarex.repo.order

import java.util.Date

import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.products.ProductQty

/**
 * Equality also compares the private id, payment method and cancel time.
 */
data class OrderItem(
  private val id: Int,
  val number: String,
  private val paymentMethod: PaymentMethod,
  val status: OrderStatus,
  val shopLabel: String?,
  val createdAt: Date,
  private val canceledAt: Date?,
  val grandTotal: Money,
  val grandQty: ProductQty
)
