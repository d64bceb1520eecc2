/*
 * Maps a slots response to DodoSlots, passing the today, tomorrow and after-tomorrow lists in that
 * order.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import ua.com.garralor.valsarex.repo.dodo.DodoSlotDay
import ua.com.garralor.valsarex.repo.dodo.DodoSlots

private fun List<DodoSlotResponse>?.toDodoSlots(
): List<DodoSlot> {
    return this
        ?.map { slot ->
            slot.run {
                // The boolean is true only for the exact string "true", so "True" or "1" give
                // false.
                DodoSlot(id, label, status == "true", messages)
            }
        }
        ?: emptyList()
}

fun GetSlotsResponse.toDodoSlots(
): Map<DodoSlotDay, List<DodoSlot>> {
    return DodoSlots(
        today.toDodoSlots(),
        tomorrow.toDodoSlots(),
        afterTomorrow.toDodoSlots(),
    )
}
