package ua.tortevio.core.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.onFocusEvent
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.compose.theme.SemilightColor

/**
 * Brings the element into view when it gets focus, e.g. a field under the keyboard.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.autoBringInfoViewRequest(): Modifier = composed {
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    bringIntoViewRequester(requester).onFocusEvent { if (it.isFocused) scope.launch { requester.bringIntoView() } }
}

/**
 * Draws a 1dp divider line along each chosen edge of the element (left and end are the left and
 * right edges).
 */
fun Modifier.divider(
    left: Boolean = false,
    top: Boolean = false,
    end: Boolean = false,
    bottom: Boolean = false,
): Modifier = drawBehind {
    val width = 1.dp.toPx()
    val half = width / 2
    if (left) drawLine(SemilightColor, Offset(half, 0f), Offset(half, size.height), width)
    if (top) drawLine(SemilightColor, Offset(0f, half), Offset(size.width, half), width)
    if (end) drawLine(SemilightColor, Offset(size.width - half, 0f), Offset(size.width - half, size.height), width)
    if (bottom) drawLine(SemilightColor, Offset(0f, size.height - half), Offset(size.width, size.height - half), width)
}

/**
 * Scrolls the content vertically with a scroll state kept across recompositions.
 */
fun Modifier.verticalScroll(): Modifier = composed { verticalScroll(rememberScrollState()) }
