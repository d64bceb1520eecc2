/*
 * Renders a collapsible section: tapping the header row flips a remembered Boolean, which picks
 * the arrow icon, the header's bottom padding and whether the content slot is shown. An indented
 * divider can follow. The isCollapsed parameter only seeds that state on first composition, and
 * the private extension property and toggle below read and flip it.
 */
package ua.com.garralor.valsarex.ui.checkout.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.Icon
import ua.com.garralor.valsarex.R

@Composable
fun Collapser(
    title: String,
    isCollapsed: Boolean,
    showDivider: Boolean = false,
    content: @Composable () -> Unit
) {
    // Not keyed on isCollapsed, so later changes to that argument are ignored and the user's
    // toggles survive recomposition.
    val collapsedState = remember { mutableStateOf(isCollapsed) }

    Column {
        // Bottom padding is 16dp when collapsed and 8dp when expanded, where content follows.
        Row(modifier = Modifier
            .clickable(interactionSource = null, indication = null) { collapsedState.toggleCollapsed() }
            .padding(horizontal = 16.dp)
            .padding(
                top = 16.dp,
                bottom = 8.dp + if (collapsedState.isCollapsed) 8.dp else 0.dp
            )
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                fontSize = 16.sp
            )

            Icon(
                drawable = if (collapsedState.isCollapsed) R.drawable.ic_base_arrow_down
                else R.drawable.mc_base_arrow_up
            )
        }

        // Collapsing removes content from composition, so its remembered state is lost.
        if (collapsedState.isCollapsed.not()) {
            content()
        }

        if (showDivider) {
            Divider(
                startIndent = 16.dp
            )
        }
    }
}

private var MutableState<Boolean>.isCollapsed: Boolean
    get() = value
    set(value) {
        this.value = value
    }

/**
 * Reading and writing go through the state's value, so each tap triggers recomposition.
 */
private fun MutableState<Boolean>.toggleCollapsed() {
    isCollapsed = !isCollapsed
}
