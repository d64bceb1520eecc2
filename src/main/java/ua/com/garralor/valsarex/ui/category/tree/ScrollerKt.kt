/*
 * Scrolls a container so a marked item lands at its top, with animation. bind records the
 * container's window y in the Scroller. maybeScrollTo measures each item's distance from that top
 * on every layout pass. When the item's scrolling flag is set, it animates the Scroller's state by
 * that distance. The container must be bound first, or top stays 0 and the offset is measured from
 * the window top instead.
 */
@file:JvmName("ScrollerKt")

package ua.com.garralor.valsarex.ui.category.tree

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalInspectionMode

internal fun Modifier.bind(
    scroller: Scroller<*>
) = onGloballyPositioned {
    scroller.setTopFromCoordinates(it)
}

private fun Scroller<*>.setTopFromCoordinates(coordinates: LayoutCoordinates) {
    top = coordinates.positionInWindow().y
}

private fun Scroller<*>.updateScrollOffset(
    state: MutableFloatState,
    coordinates: LayoutCoordinates
) {
    // Positive when the item lies below the container top; e.g. item y 900 and top 200 give 700,
    // and scrolling by 700 moves the item to the top.
    state.floatValue = coordinates.positionInWindow().y - top
}

internal fun Modifier.maybeScrollTo(
    scroller: Scroller<*>,
    scrolling: Boolean,
    model: Any
) = composed {
    maybeScrollToComposed(
        modifier = this,
        scroller = scroller,
        scrolling = scrolling,
        model = model
    )
}

@Composable
private fun maybeScrollToComposed(
    modifier: Modifier,
    scroller: Scroller<*>,
    scrolling: Boolean,
    model: Any
): Modifier {
    // In previews nothing is measured or scrolled.
    if (LocalInspectionMode.current) return modifier
    val scrollOffset = remember { mutableFloatStateOf(0F) }
    // Keyed on model, so a new model restarts the effect.
    LaunchedEffect(key1 = model) {
        // Scroll only once per model, bringing this element to the scroller's top
        if (scrolling && scroller.consumed != model) {
            // Recorded before animating, so later effects for an equal model skip the scroll.
            scroller.consumed = model
            scroller.state.animateScrollBy(
                value = scrollOffset.floatValue,
                animationSpec = tween(
                    durationMillis = 600
                )
            )
        }
    }
    return modifier.onGloballyPositioned {
        scroller.updateScrollOffset(
            state = scrollOffset,
            coordinates = it
        )
    }
}
