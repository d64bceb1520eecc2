package ua.com.garralor.common.client.dialog.composable

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A Material 3 alert: each button is a label and its action; either button closes the dialog. */
@Composable
fun AlertDialog(
    title: String?,
    text: String?,
    positive: Pair<String, () -> Unit>,
    negative: Pair<String, () -> Unit>? = null,
    onDismiss: () -> Unit,
) = androidx.compose.material3.AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = { positive.second(); onDismiss() }) { Text(positive.first) } },
    dismissButton = negative?.let { (label, action) -> { TextButton(onClick = { action(); onDismiss() }) { Text(label) } } },
    title = title?.let { { Text(it) } },
    text = text?.let { { Text(it) } },
)
