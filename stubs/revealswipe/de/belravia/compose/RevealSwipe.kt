// Stand-in for the swipe-to-reveal row de.belravia.compose (a renamed compose RevealSwipe library that no
// registry serves): a card that slides sideways by at most the state's reveal width over a hidden content.
package de.belravia.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/** Which way the card may be swiped: EndToStart uncovers the hidden content at the end. */
enum class RevealDirection { StartToEnd, EndToStart }

/** How far the card is moved (px; negative = towards the start), and the limits of the move. */
class RevealState(val maxReveal: Dp, val directions: Set<RevealDirection>) {
    val offset = Animatable(0f)
}

@Composable
fun rememberRevealState(maxReveal: Dp, directions: Set<RevealDirection>): RevealState =
    remember { RevealState(maxReveal, directions) }

/** Slides the card back over the hidden content. */
suspend fun RevealState.reset() = offset.animateTo(0f)

@Composable
fun RevealSwipe(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    card: @Composable BoxScope.(Shape, @Composable ColumnScope.() -> Unit) -> Unit,
    coroutineScope: CoroutineScope,
    hiddenContent: @Composable ColumnScope.() -> Unit,
    state: RevealState,
    content: @Composable ColumnScope.() -> Unit,
) {
    val maxPx = with(LocalDensity.current) { state.maxReveal.toPx() }
    val min = if (RevealDirection.EndToStart in state.directions) -maxPx else 0f
    val max = if (RevealDirection.StartToEnd in state.directions) maxPx else 0f
    Box(modifier) {
        Row(Modifier.matchParentSize().background(backgroundColor), horizontalArrangement = Arrangement.End) {
            Column(Modifier.fillMaxHeight(), content = hiddenContent)
        }
        Box(
            Modifier
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
                .draggable(
                    orientation = Orientation.Horizontal,
                    state = rememberDraggableState { delta ->
                        coroutineScope.launch { state.offset.snapTo((state.offset.value + delta).coerceIn(min, max)) }
                    },
                    // Past half the width the card stays open, else it slides back.
                    onDragStopped = {
                        val value = state.offset.value
                        state.offset.animateTo(if (abs(value) > maxPx / 2) (if (value < 0) min else max) else 0f)
                    },
                )
                .clickable(onClick = onClick)
        ) {
            CompositionLocalProvider(LocalContentColor provides contentColor) { card(shape, content) }
        }
    }
}
