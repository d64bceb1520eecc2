/*
 * Holds one delivery choice: type, title, optional price and optional time slot.
 */
package ua.com.garralor.valsarex.repo.checkout

data class Delivery(
    val type: DeliveryType,
    val title: String,
    val price: Int?,
    val timeSlot: Long?
)
