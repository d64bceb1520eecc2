package ua.tortevio.core.ui.localize

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.theme.Material3Theme

/**
 * The Localize of the screen; without one the bundled resources answer.
 */
val LocalLocalize = staticCompositionLocalOf<Localize?> { null }

@Composable
fun localizeR(@StringRes id: Int, vararg args: Any?): String =
	(LocalLocalize.current ?: Localize(LocalContext.current.resources)).invoke(id, *args)

@Composable
@JvmName("localizeRes")
fun Int.localizeR(vararg args: Any?): String = localizeR(id = this, args = args)

@Composable
fun localizedContent(localize: Localize, content: @Composable () -> Unit) =
	CompositionLocalProvider(LocalLocalize provides localize, content = content)

fun ComposeView.setMaterial3ThemeContent(localize: Localize, content: @Composable () -> Unit) = setContent {
	Material3Theme { localizedContent(localize, content) }
}

fun ComposeView.setThemedContent(localize: Localize, content: @Composable () -> Unit) = setContent {
	AppTheme { localizedContent(localize, content) }
}
