/*
 * Holds the delivery time slots decoded from a serialized response, mapping the wire field names
 * onto Kotlin properties.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GetTimeSlotsResponse(
    val timeSlots: List<TimeSlot>,
) {

    /**
     * Decoding fills deliveryType from the "method" key and timeSlotMs from the "timeSlot" key.
     */
    @Serializable
    data class TimeSlot(
        @SerialName("method")
        val deliveryType: String,

        @SerialName("timeSlot")
        val timeSlotMs: Long,
    )

}
