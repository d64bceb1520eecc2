package ua.tortevio.core.ui.compose

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/** Text laid out without the font's extra top and bottom padding, for small labels beside icons. */
val notIncludeFontPaddingTextStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
