/*
 * Wraps the Material 3 TooltipBox with a persistent rich tooltip in a dark container with white
 * text. The caller's content receives an onShow callback, and invoking it launches show() in a
 * scope tied to this composition, since show() suspends.
 */
package ua.tortevio.core.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ua.tortevio.core.ui.compose.theme.darkColor
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipBox(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable (onShow: () -> Unit) -> Unit,
) {

    // Persistent state keeps the tooltip open until the user dismisses it, rather than hiding it
    // after a timeout.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // This scope is cancelled when the composable leaves composition, so a pending show stops with
    // it.
    val coroutineScope = rememberCoroutineScope()

    androidx.compose.material3.TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = {
            RichTooltip(
                colors = TooltipDefaults.richTooltipColors(containerColor = darkColor),
                text = {
                    Text(text = text, color = Color.White)
                }
            )
        },
        modifier = modifier,
        state = tooltipState,
        enableUserInput = true,
        // the content gets a callback that shows the tooltip
        content = { content { coroutineScope.launch { tooltipState.show() } } }
    )
}
