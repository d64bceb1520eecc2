/*
 * Delivery option: type, title, and nullable price and time slot.
 */
package ua.com.garralor.valsarex.repo.checkout

import ua.com.garralor.core.data.Money

data class DeliveryMethod(
    val type: DeliveryType,
    val title: String,
    val price: Money?,
    val timeSlot: Long?,
)
