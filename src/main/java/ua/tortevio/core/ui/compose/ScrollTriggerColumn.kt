/*
 * Scrolls a vertical column so that the first item reporting an error moves to its top.
 * ScrollTriggerColumn records the column's window position in a shared ScrollTrigger and provides
 * it to its content. scrollOnError items measure their own offset from that position and scroll by
 * it once an error appears.
 */
package ua.tortevio.core.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun ScrollTriggerColumn(
    key: Any,
    state: ScrollState,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A new key makes a fresh trigger with consumed reset, so errors can scroll again; the same
    // key keeps the old trigger and the state captured at its creation.
    val trigger = remember(key) { ScrollTrigger(key, state) }
    Column(
        modifier = Modifier
            .onGloballyPositioned { trigger.top = it.positionInWindow().y }
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            CompositionLocalProvider(LocalScrollTrigger provides trigger) { content() }
        },
    )
}

/**
 * Scroll to this item if [error] is not `null`
 *
 * util: [ScrollTriggerColumn]
 */
fun Modifier.scrollOnError(error: String?): Modifier = composed {
    if (!LocalInspectionMode.current) {
        val trigger = LocalScrollTrigger.current
        val delta = remember { mutableFloatStateOf(0f) }
        // Restarts whenever the key or error changes, reading the latest measured delta at that
        // moment.
        LaunchedEffect(trigger.key, error) {
            if (error != null && !trigger.consumed) {
                // Set before scrolling, so only the first erroring item under this trigger
                // scrolls; it stays true until a new key replaces the trigger.
                trigger.consumed = true
                trigger.state.scrollBy(delta.floatValue)
            }
        }
        // Offset of this item from the top of the enclosing column
        onGloballyPositioned {
            // Both values are window coordinates, so for an item at y=900 under a column top of
            // 200, delta is 700, and scrolling by it brings the item to the column's top.
            delta.floatValue = it.positionInWindow().y - trigger.top
        }
    } else {
        // In preview mode the modifier is returned unchanged, so no enclosing ScrollTriggerColumn
        // is needed.
        this
    }
}

/**
 * No default exists, so scrollOnError used outside a ScrollTriggerColumn throws at composition.
 */
private val LocalScrollTrigger: ProvidableCompositionLocal<ScrollTrigger> = staticCompositionLocalOf<ScrollTrigger> {
    error("CompositionLocal LocalLocalize not present")
}
