package ua.com.garralor.valsarex.ui.dodo.slots

import ua.com.garralor.valsarex.repo.dodo.DodoSlot

/**
 * Days nest their slots as inner blocks; the Unit parameter means slots hold no further list.
 */
data class DodoSlotsModel(
    val days: List<DodoBlockModel<DodoBlockModel<Unit>>>,
    val activeSlot: DodoSlot?
)
