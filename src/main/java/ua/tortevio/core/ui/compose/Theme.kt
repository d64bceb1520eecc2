/*
 * Builds the app's Material theme from a red-based light palette, 9dp rounded shapes and a custom
 * font family, all combined by AppTheme into MaterialTheme. The palette, shapes and fonts are
 * private, so content reaches them only through AppTheme, while the individual colors stay public
 * for direct use on screens. setThemedContent wraps a ComposeView's content in the same theme for
 * view-based hosts.
 */
package ua.tortevio.core.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.R

val RedColor = Color(0xFFE0001A)
val OrangeColor = Color(0xFFED9B33)
val GreenColor = Color(0xFF00985F)
val MediumColor = Color(0xFFABB1BF)
val GrayColor = Color(0xFF7C808C)
val StrongColor = Color(0xFF7C808C)
val SemilightColor = Color(0xFFF0F0F0)
val ExtraSoftColor = Color(0xFFE6E7EB)
private val BackgroundColor = Color.White
val PrimaryLightColor = Color(0xFFFF5444)
/**
 * PrimaryColor aliases RedColor, so primary and secondary in the palette both resolve to this red.
 */
val PrimaryColor = RedColor
val ContentColor = Color(0xFF333333)
val WarningColor = Color(0xFFAD5B33)
val ImmediateRebateColor = Color(0xFF1C9CD9)

/**
 * Weight 350 falls between Light (300) and Normal (400); it backs the Book weight below.
 */
private val FontWeight350 = FontWeight(350)

private val ColorPalette = lightColors(
    primary = PrimaryColor,
    primaryVariant = PrimaryLightColor,
    secondary = PrimaryColor,
    secondaryVariant = PrimaryLightColor,
    background = BackgroundColor,
    error = WarningColor,

    // Text on top of background
    onBackground = ContentColor,

    // Text
    onSurface = ContentColor
)

/**
 * Only small and medium are set; large keeps the Material default shape.
 */
private val Shapes = Shapes(
    small = RoundedCornerShape(9.dp),
    medium = RoundedCornerShape(9.dp),
)

/**
 * Each weight pairs an upright and an italic file, and Compose picks the closest match by weight
 * and style.
 */
private val DefaultFontFamily = FontFamily(
    Font(R.font.alt_black, FontWeight.Black),
    Font(R.font.alt_black_italic, FontWeight.Black, FontStyle.Italic),

    Font(R.font.alt_medium, FontWeight.Medium),
    Font(R.font.alt_medium_italic, FontWeight.Medium, FontStyle.Italic),

    Font(R.font.alt_book, FontWeight.Book),
    Font(R.font.alt_book_italic, FontWeight.Book, FontStyle.Italic),
)

/**
 * Exposes the 350 weight as FontWeight.Book, so the book font files can be requested by name.
 */
val FontWeight.Companion.Book: FontWeight get() = FontWeight350

@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(
    colors = ColorPalette,
    typography = Typography(defaultFontFamily = DefaultFontFamily),
    shapes = Shapes,
    content = content
)

/**
 * Lets view-based screens apply AppTheme without wrapping content themselves.
 */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) = setContent {
    AppTheme(content)
}

