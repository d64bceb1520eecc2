package ua.tortevio.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.Flow

private class Shown<T>(val event: T)

/** Shows [content] for the latest event of [flow] until the content calls its onDismiss. */
@Composable
fun <T> OnEventShow(flow: Flow<T>, content: @Composable (event: T, onDismiss: () -> Unit) -> Unit) {
    var shown by remember { mutableStateOf<Shown<T>?>(null) }
    LaunchedEffect(flow) { flow.collect { shown = Shown(it) } }
    shown?.let { content(it.event) { shown = null } }
}
