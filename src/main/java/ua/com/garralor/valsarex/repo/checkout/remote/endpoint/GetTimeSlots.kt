/*
 * Turns the time-slot reply into a map from delivery type to a local timestamp.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.shop.toLocalTimestamp

/**
 * When two entries share a delivery type, associate keeps the later one.
 */
internal fun GetTimeSlotsResponse.toTimeSlots(): Map<DeliveryType, Long> = timeSlots.associate { type ->
    DeliveryType.of(type.deliveryType) to type.timeSlotMs.toLocalTimestamp()
}
