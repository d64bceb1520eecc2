package ua.com.garralor.valsarex.ui.dodo.worktime

import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as commonR
import ua.com.garralor.common.client.dialog.composable.AlertDialog

/** The server's message that the store does not deliver now (its working time), with an OK. */
@Composable
fun WorkTimeDialog(message: String, onDismiss: () -> Unit) = AlertDialog(
    title = null,
    text = message,
    positive = localizeR(commonR.string.common_dialog_action_ok) to {},
    onDismiss = onDismiss,
)
