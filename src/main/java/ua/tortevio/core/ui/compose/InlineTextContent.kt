package ua.tortevio.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Square inline content of the given size (e.g. the line height), centred on the text line.
 */
fun InlineTextContent(
    size: TextUnit,
    content: @Composable () -> Unit,
) = androidx.compose.foundation.text.InlineTextContent(
    Placeholder(size, size, PlaceholderVerticalAlign.TextCenter),
) { content() }
