/*
 * Immutable value holding the delivery type, recipient name, address, contact details and an
 * integer amount.
 */
package ua.com.garralor.valsarex.repo.orders

data class OrderDelivery(
  val type: String,
  val firstName: String,
  val lastName: String,
  val address: String,
  val phone: String,
  val email: String,
  val amount: Int
)
