package ua.com.garralor.valsarex.ui.express.address.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.book
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.express.worktime.WorkTimeDialog
import ua.com.garralor.valsarex.ui.express.worktime.WorkTimeModel

/**
 * Stored as a composable lambda value, so callers receive the dialog through a reference instead
 * of calling WorkTimeDialog directly.
 */
internal val worktimeDialog: @Composable (WorkTimeModel, () -> Unit) -> Unit = { model, dismiss ->
    WorkTimeDialog(model, dismiss)
}

/**
 * Prompt text is resolved through localizeR at composition time, with 24dp horizontal padding and
 * the book font weight.
 */
internal val expressAddressesPrompt: @Composable () -> Unit = {
    Text(
        text = localizeR(R.string.valsarex_express_addresses_prompt),
        modifier = Modifier.padding(horizontal = 24.dp),
        fontWeight = FontWeight.book,
    )
}
