/*
 * Holds the customer name, phone, email and address strings for an order.
 */
package ua.com.garralor.valsarex.ui.order.item

data class OrderProfileModel(
    val fullName: String,
    val phone: String,
    val email: String,
    val address: String,
)
