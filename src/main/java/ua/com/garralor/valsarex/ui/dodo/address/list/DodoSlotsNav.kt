/*
 * Slots grouped by day, paired with a confirm callback for the receiver to invoke.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import ua.com.garralor.valsarex.repo.dodo.DodoSlotDay

data class DodoSlotsNav(val value: Map<DodoSlotDay, List<DodoSlot>>, val confirm: () -> Unit)
