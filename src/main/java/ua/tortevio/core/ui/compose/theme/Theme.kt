/*
 * Defines the brand color palette, semantic aliases for it, and the custom font family.
 * Material3Colors.kt builds its scheme from these colors, and Material3Theme.kt applies
 * AppFontFamily to every text style. The family registers three weights, each with an upright and
 * an italic file: Black, Medium and a custom 350 weight exposed as FontWeight.Book.
 */
package ua.tortevio.core.ui.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import ua.tortevio.core.ui.R

val RedColor = Color(0xFFE0001A)
val DarkRedColor = Color(0xFFAF272F)
val GreenColor = Color(0xFF00985F)
val BlueColor = Color(0xFF1C9CD9)
val OrangeColor = Color(0xFFED9B33)
val ExtraSoftColor = Color(0xFFE6E7EB)
val SemilightColor = Color(0xFFF0F0F0)
val AltoerColor = Color(0xFFE0E0E0)
val SoftColor = Color(0xFFCED1DA)
val AltoColor = Color(0xFFD4D4D4)
val MediumColor = Color(0xFFABB1BF)
val StrongColor = Color(0xFF7C808C)
val DarkColor = Color(0xFF333333)

/**
 * This has the same value as the scheme's primary role, because both come from RedColor.
 */
val PrimaryColor = RedColor

val ContentColor = DarkColor
val WarningColor = Color(0xFFAD5B33)

/**
 * This stays private and is reached through FontWeight.Book, so callers request exactly the weight
 * under which the alt_book files are registered.
 */
private val FontWeight350 = FontWeight(350)

val FontWeight.Companion.Book: FontWeight
    get() = FontWeight350

val AppFontFamily = FontFamily(
    Font(R.font.alt_black, weight = FontWeight.Black),
    Font(R.font.alt_black_italic, weight = FontWeight.Black, style = FontStyle.Italic),
    Font(R.font.alt_medium, weight = FontWeight.Medium),
    Font(R.font.alt_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
    Font(R.font.alt_book, weight = FontWeight.Book),
    Font(R.font.alt_book_italic, weight = FontWeight.Book, style = FontStyle.Italic)
)

