package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.compose.runtime.Composable

import ua.com.garralor.valsarex.ui.dodo.slots.overview.DodoSlotsDialog
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeDialog

internal object ComposableSingletons {
    /**
     * Pulls the slot list and a close action out of the nav, so the dialog can run both on close.
     */
    val slotsDialogContent: @Composable (DodoSlotsNav, () -> Unit) -> Unit = { slotsModel, onApply ->
        val (slots, onClose) = slotsModel
        // Closing the slots dialog runs the nav's own close action first, then the caller's one
        DodoSlotsDialog(slots, {
            // The nav's close runs before onApply, so the caller sees the slots dialog already
            // closed.
            onClose()
            onApply()
        })
    }

    /**
     * The schedule string goes to WorkTimeDialog as is, with no parsing here.
     */
    val workTimeDialogContent: @Composable (String, () -> Unit) -> Unit = { schedule, onDismiss ->
        WorkTimeDialog(schedule, onDismiss)
    }
}
