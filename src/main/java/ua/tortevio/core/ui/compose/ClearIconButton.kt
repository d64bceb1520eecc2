package ua.tortevio.core.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The clear (x) button a text field shows at its end; the click empties the field. */
@Composable
fun ClearIconButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Clear, contentDescription = null)
    }
}
