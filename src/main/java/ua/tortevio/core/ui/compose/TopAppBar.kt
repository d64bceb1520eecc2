/*
 * Builds a screen header on top of the Material 3 top app bar. The lambda overload puts the title
 * above an optional subtitle tinted with strongColor, adds a navigation button only when a click
 * handler is given, and stacks extra content below the bar in one Column. The whole Column is
 * optionally wrapped in a shadowed Surface. The String overload turns text into single-line,
 * ellipsized Text slots and passes every other argument through unchanged. TopAppBarButton is an
 * icon button that draws an image resource followed by optional extra content.
 */
package ua.tortevio.core.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar as MaterialTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.theme.strongColor

val ArrowBackNavIcon = Icons.AutoMirrored.Filled.ArrowBack
val CloseNavIcon = Icons.Filled.Close

/**
 * TopAppBar
 * @param containerColor is use as-is
 * @param navigationIcon use standard [ArrowBackNavIcon] [CloseNavIcon]
 * @param onNavigationClick if is null - not show navigation button
 * @param shadow wraps the bar in a [Surface] with a 4.dp shadow
 * @param subtitle composable will be wrapped by [LocalContentColor] with [strongColor] value
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    subtitle: @Composable (() -> Unit)? = null,
    navigationIcon: ImageVector = ArrowBackNavIcon,
    onNavigationClick: (() -> Unit)?,
    shadow: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    actions: @Composable (RowScope.() -> Unit) = {},
    content: (@Composable ColumnScope.() -> Unit) = {},
) {
    // Keeping the bar in a local lambda lets both shadow branches render the same tree without
    // writing it twice.
    val bar: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passing WindowInsets() supplies zero insets, so the bar adds no system-bar padding
            // itself and the caller has to handle status-bar space.
            MaterialTopAppBar(
                title = {
                    Column {
                        title()
                        // The provider wraps only the subtitle, so the title keeps the bar's own
                        // title color while the subtitle reads strongColor from LocalContentColor.
                        CompositionLocalProvider(LocalContentColor provides strongColor) {
                            subtitle?.invoke()
                        }
                    }
                },
                navigationIcon = {
                    if (onNavigationClick != null) {
                        // Inside this branch onNavigationClick is smart-cast to non-null; when it
                        // is null the navigation slot is left empty.
                        IconButton(onClick = onNavigationClick) {
                            Icon(imageVector = navigationIcon, contentDescription = null) // TODO: apply contentDescription
                        }
                    }
                },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = containerColor
                ),
                windowInsets = WindowInsets()
            )

            // Content goes below the Material bar inside the same Column, so when shadow is on it
            // shares the Surface and the shadow falls under both.
            content()
        }
    }
    // With shadow true the Column is drawn inside a Surface with a 4.dp shadow; with false the bar
    // is emitted directly with no wrapper.
    if (shadow) {
        Surface(modifier = Modifier.shadow(4.dp)) {
            bar()
        }
    } else {
        bar()
    }
}

@Composable
fun TopAppBar(
    title: String,
    subtitle: String? = null,
    navigationIcon: ImageVector = ArrowBackNavIcon,
    onNavigationClick: (() -> Unit)?,
    shadow: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    actions: @Composable (RowScope.() -> Unit) = {},
    content: (@Composable ColumnScope.() -> Unit) = {},
) {
    // The subtitle filter maps both null and "" to a null slot, so subtitle = "" renders no second
    // line instead of an empty Text.
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        subtitle = subtitle?.takeIf { it.isNotEmpty() }?.let {
            {
                // The subtitle is fixed at 14.sp and one line; its color comes from the
                // strongColor provider in the lambda overload.
                Text(
                    text = it,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        navigationIcon = navigationIcon,
        onNavigationClick = onNavigationClick,
        shadow = shadow,
        containerColor = containerColor,
        actions = actions,
        content = content
    )
}


@Composable
fun TopAppBarButton(
    resId: Int,
    contentDescription: String? = null,
    onClick: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // The image and content are emitted in the same IconButton body, so content is drawn after the
    // image and layered over it.
    IconButton(onClick = onClick) {
        Image(resId, contentDescription = contentDescription)
        content()
    }
}
