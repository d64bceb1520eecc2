/*
 * Immutable full order record that combines status, price breakdown, optional payment type,
 * delivery details and the product list.
 */
package ua.com.garralor.valsarex.repo.orders

import java.util.Date

import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.products.Product

/**
 * Unlike canceledDate, which is a nullable Long, date is a nullable Date, so the two need
 * different handling.
 */
data class Order(
  val id: Int,
  val number: String,
  val newNumber: String?,
  val date: Date?,
  val canceledDate: Long?,
  val status: OrderStatus,
  val sum: Int,
  val productPrice: Int,
  val bonusesPrice: Int?,
  val promoPrice: Int?,
  val cashbackPrice: Int?,
  val productCount: Int,
  val paymentType: PaymentType?,
  val delivery: OrderDelivery,
  val products: List<Product>
)
