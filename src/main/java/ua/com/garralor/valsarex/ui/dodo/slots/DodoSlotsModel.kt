package ua.com.garralor.valsarex.ui.dodo.slots

import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import ua.com.garralor.valsarex.repo.dodo.DodoSlotDay
import ua.com.garralor.valsarex.repo.dodo.DodoSlots
import ua.com.garralor.valsarex.repo.dodo.nearest

data class DodoSlotsModel(
    val days: List<DodoBlockModel<DodoBlockModel<Unit>>>,
    val activeSlot: DodoSlot?
)



/**
 * Slot blocks have no nested list, and a slot whose enabled flag is false gets no handler, so it
 * is drawn disabled.
 */
private fun DodoSlotModels(
    slots: List<DodoSlot>,
    activeSlot: DodoSlot?,
    function: (DodoSlot) -> Unit,
): List<DodoBlockModel<Unit>> =
    slots.map { slot ->
        DodoBlockModel(
            label = slot.label,
            active = slot == activeSlot,
            list = null,
            onClick = if (slot.enabled) ({ function(slot) }) else null
        )
    }

/**
 * A day with an empty slot list has no handler. Clicking a day passes a null slot, so no slot is
 * highlighted until one is chosen.
 */
internal fun DodoSlotsModel(
    daysSlots: Map<DodoSlotDay, List<DodoSlot>>,
    activeDay: DodoSlotDay?,
    activeSlot: DodoSlot?,
    function: (DodoSlotDay?, DodoSlot?) -> Unit,
): DodoSlotsModel =
    DodoSlotsModel(daysSlots.map { (day, slots) ->
        DodoBlockModel(
            label = day.label,
            active = day == activeDay,
            list = DodoSlotModels(slots, activeSlot) { slot -> function(day, slot) },
            onClick = if (slots.isNotEmpty()) ({ function(day, null) }) else null
        )
    }, activeSlot)

internal fun Map<DodoSlotDay, List<DodoSlot>>.toDodoSlotsModelState(
    activeSlot: DodoSlot? = null,
): State<DodoSlotsModel> {
    val default = DodoSlotsModel(emptyList(), null)
    val model = mutableStateOf(default)
    // The predicate accepts any slot when activeSlot is null, and otherwise only activeSlot. A
    // null result from nearest starts with neither a day nor a slot chosen.
    val (activeDay, slot) = nearest { activeSlot == null || activeSlot == it } ?: (null to null)
    model.onClick(this, activeDay, slot)
    return model
}

// Rebuilds the model for the chosen day and slot; every click comes back here.
private fun MutableState<DodoSlotsModel>.onClick(
    daysSlots: Map<DodoSlotDay, List<DodoSlot>>,
    activeDay: DodoSlotDay?,
    activeSlot: DodoSlot?,
) {
    value = DodoSlotsModel(daysSlots, activeDay, activeSlot) { day, slot ->
        onClick(daysSlots, day, slot)
    }
}

/**
 * mapIndexed turns each label and flag pair into a DodoSlot whose id is its position, 0 to 11,
 * each with the same note string.
 */
private val PreviewDodoSlots = DodoSlots(
    emptyList(),
    listOf(
        "з 09:00 до 10:30" to true, "з 10:30 до 12:00" to true, "з 12:00 до 13:30" to false,
        "з 13:30 до 15:00" to true, "з 15:00 до 16:30" to false, "з 16:30 до 18:00" to true,
        "з 18:00 до 19:30" to true, "з 19:30 до 21:00" to false, "з 21:00 до 21:30" to false,
        "з 21:30 до 22:00" to true, "з 22:00 до 22:30" to true, "з 22:00 до 23:30" to true
    ).mapIndexed { id, (label, enabled) ->
        DodoSlot(id, label, enabled, listOfNotNull("Фактичне отримання товару можливе лише в інтервали часу, передбачені обмеженнями на продаж алкоголю у вашому регіоні"))
    },
    emptyList(),
)
