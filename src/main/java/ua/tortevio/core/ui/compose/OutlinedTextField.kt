package ua.tortevio.core.ui.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An outlined text field showing [value] and reporting edits through [onValueChange]; [label]
 * floats above the text, [hint] shows while it is empty.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) = androidx.compose.material3.OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    label = label?.let { { Text(it) } },
    placeholder = hint?.let { { Text(it) } },
    singleLine = singleLine,
    keyboardOptions = keyboardOptions,
)
