/*
 * Shows an overflow-menu icon button that opens a dropdown of navigation entries. The entry list
 * is built once, from the explainer's list run through the interceptor, except in preview, where
 * the interceptor is skipped. Each entry's click handler is wrapped so the menu closes before the
 * entry's own action runs. If no entries are left, nothing is drawn.
 */
package ua.com.garralor.valsarex.ui.custom.navmenu

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.localize.localizeR

@Composable
fun NavMenuButton(
    isEnabled: Boolean = false,
    menuExplainer: () -> List<NavMenuItem>,
    menuInterceptor: (List<NavMenuItem>) -> List<NavMenuItem>,
) {
    val isInspectionMode = LocalInspectionMode.current

    // The initial expanded state comes from isEnabled, but because the state is remembered, later
    // changes to isEnabled do not open or close the menu.
    var isExpanded by remember { mutableStateOf(isEnabled) }
    // Without keys, the remember block runs once per composition lifetime, so new explainer or
    // interceptor lambdas passed on recomposition are not picked up.
    val entries = remember {
        // In preview the items are shown without the interceptor
        when {
            isInspectionMode -> menuExplainer()
            else -> menuInterceptor(menuExplainer())
        }.map { entry ->
            entry.copy(onClick = {
                isExpanded = false
                entry.onClick()
            })
        }
    }

    // This early return comes after the remember calls, so an empty list still keeps its
    // remembered state.
    if (entries.isEmpty()) return

    IconButton(
        onClick = { isExpanded = true },
        modifier = Modifier.sizeIn(maxWidth = 32.dp),
    ) {
        Image(Icons.Filled.MoreVert)

        // The menu sits inside the button's content so that it is anchored to the icon.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
        ) { entries.forEach { entry -> NavMenuItem(entry) } }
    }
}

/**
 * This shares its name with the data class, and Kotlin tells them apart by the argument type, so
 * the call above resolves here.
 */
@Composable
private fun NavMenuItem(entry: NavMenuItem) = DropdownMenuItem(
    text = {
        Text(
            text = entry.labelId.localizeR(),
            fontWeight = FontWeight.Book,
            style = MaterialTheme.typography.labelLarge,
        )
    },
    onClick = entry.onClick,
    leadingIcon = { Image(entry.iconId) },
    enabled = entry.enabled,
)
