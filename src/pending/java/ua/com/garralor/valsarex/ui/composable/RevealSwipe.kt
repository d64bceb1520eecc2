/*
 * Wraps the library swipe container so that swiping a row from end to start reveals round action
 * buttons behind the content. The caller's actions lambda gets a button factory, and each call to
 * it emits one button. Clicking a button closes the reveal and then runs the caller's handler,
 * while taps on the content go to onContentClick.
 */
package ua.com.garralor.valsarex.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.belravia.compose.RevealDirection
import de.belravia.compose.rememberRevealState
import de.belravia.compose.reset
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.contentColor
import ua.tortevio.core.ui.compose.semilightColor
import ua.tortevio.core.ui.compose.strongColor

@Composable
fun RevealSwipe(
    actions: @Composable (iconBtn: @Composable (icon: Int, onButtonClick: () -> Unit) -> Unit) -> Unit,
    onContentClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The swipe container and every button's click handler share this state, which is how a button
    // can close the revealed panel.
    val state = rememberRevealState()
    val coroutineScope = rememberCoroutineScope()
    de.belravia.compose.RevealSwipe(
        backgroundUnderContentContent = {
            Row(
                modifier = Modifier
                    .padding(24.dp, 0.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top

            ) {
                // A plain local var rather than remembered state, so it restarts at 0 whenever the
                // Row recomposes. Colours therefore alternate by call order: the first button is
                // white with contentColor, the second strongColor with white, and so on.
                var counter = 0
                actions { icon, onButtonClick ->
                    val backgroundColor =
                        if (counter % 2 == 0) Color.White else strongColor
                    val tint =
                        if (counter % 2 == 0) contentColor else Color.White
                    FloatingActionButton(
                        modifier = Modifier.size(44.dp),
                        onClick = {
                            coroutineScope.launch {
                                // reset suspends, so it needs the launch. Because launch returns
                                // at once, onButtonClick runs without waiting for the reset to
                                // finish.
                                state.reset()
                            }
                            onButtonClick()
                        },
                        backgroundColor = backgroundColor, contentColor = tint
                    ) {
                        Icon(icon)
                    }
                    counter++
                }
            }
        },
        overflowWidth = 160.dp,
        scrimColor = semilightColor,
        state = state,
        onClick = onContentClick,
        directions = setOf(RevealDirection.EndToStart),
        contentCard = {
            content()
        }
    )
}
