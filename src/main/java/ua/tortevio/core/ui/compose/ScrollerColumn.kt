/*
 * Scrolls a vertically scrolling column so that a marked child comes to its top edge.
 * ScrollerColumn records the column's window position in a Scroller and passes it and the
 * ScrollState to its content through composition locals. Both modifiers measure their child's
 * vertical offset from that position after layout, then animate the scroll by that offset when
 * triggered.
 */
package ua.tortevio.core.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Neither local has a usable default, so both modifiers fail outside a ScrollerColumn's content
 * unless running in inspection mode.
 */
private val LocalScroller = staticCompositionLocalOf<Scroller> { error("CompositionLocal ScrollTrigger is not provided") }
private val LocalScrollState = staticCompositionLocalOf<ScrollState> { error("CompositionLocal ScrollState is not provided") }

@Composable
fun ScrollerColumn(key: Any?, scrollState: ScrollState, content: @Composable ColumnScope.() -> Unit) {
    // A new Scroller is created only when key changes, which also clears the consumed flag shared
    // by scrollToOnUpdate.
    val scroller = remember(key) { Scroller() }
    Column(
        modifier = Modifier
            .onGloballyPositioned {
                // This window y is the reference that each child's offset is measured from.
                scroller.top = it.positionInWindow().y
            }
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            CompositionLocalProvider(
                LocalScroller provides scroller,
                LocalScrollState provides scrollState,
            ) {
                content()
            }
        }
    )
}

fun Modifier.scrollToOnActive(active: Boolean): Modifier = composed {
    if (LocalInspectionMode.current) return@composed this
    val scroller = LocalScroller.current
    val scrollStatus = LocalScrollState.current
    val diff = remember { mutableFloatStateOf(0F) }
    val consumed = rememberSaveable { mutableStateOf(false) }
    // Runs on each change of active and scrolls only on a change to true; consumed is saved so
    // that restoring an already active state does not scroll again.
    LaunchedEffect(active) {
        if (active && !consumed.value) {
            scrollStatus.animateScrollBy(diff.floatValue)
        }
        consumed.value = active
    }
    onGloballyPositioned {
        // For example, a child at window y 900 under a column top of 100 gives 800, which scrolls
        // it to the column top.
        diff.floatValue = it.positionInWindow().y - scroller.top
    }
}

/**
 * Scrolls to item by that modifier when value changed to non-null.
 * Used to scroll to newly created items
 */
fun Modifier.scrollToOnUpdate(value: Any?) = composed {
    if (LocalInspectionMode.current) return@composed this
    val scroller = LocalScroller.current
    val scrollStatus = LocalScrollState.current
    val diff = remember { mutableFloatStateOf(0F) }
    LaunchedEffect(scroller, value) {
        // Only the first non-null value per Scroller scrolls, across all items in the column,
        // until key changes.
        if (value != null && !scroller.consumed) {
            scroller.consumed = true
            scrollStatus.animateScrollBy(diff.floatValue)
        }
    }
    onGloballyPositioned {
        diff.floatValue = it.positionInWindow().y - scroller.top
    }
}
