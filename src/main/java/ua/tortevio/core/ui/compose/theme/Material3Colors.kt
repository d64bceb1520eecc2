/*
 * Builds the app's single light Material 3 color scheme from private role colors. Most roles come
 * from the brand palette in Theme.kt, and the rest are fixed ARGB values. Material3Theme always
 * passes this scheme, so these colors also apply when the system is in dark mode. The scheme's
 * onSurface slot is filled from OnBackground, which resolves to OnSurface, so both text roles show
 * DarkColor.
 */
package ua.tortevio.core.ui.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Primary follows RedColor, and SurfaceTint follows Primary. Changing the brand red in Theme.kt
 * therefore moves both roles together.
 */
private val Primary = RedColor
private val OnPrimary = Color.White
private val PrimaryContainer = Color(0xFFFFB3B3)
private val OnPrimaryContainer = Color(0xFF8B0000)
private val Secondary = GreenColor
private val OnSecondary = Color.White
private val SecondaryContainer = Color(0xFFB3F0D1)
private val OnSecondaryContainer = Color(0xFF004D2A)
private val Tertiary = BlueColor
private val TertiaryContainer = Color(0xFFB3F0D1)
private val OnTertiary = Color.White
private val OnTertiaryContainer = Color(0xFFB3F0D1)
/**
 * The error roles are fixed values that do not depend on RedColor, so they stay the same when the
 * brand red changes.
 */
private val Error = Color(0xFFB00015)
private val ErrorContainer= Color(0xFFFFE6E8)
private val OnError= Color.White
private val OnErrorContainer= Color(0xFF2E0004)
private val Surface= Color.White
private val OnSurface= DarkColor
private val SurfaceVariant= Color(0xFFF5F5F5)
private val OnSurfaceVariant= StrongColor
private val Background= Color(0xFFFDFCFC)
/**
 * This must stay below OnSurface, because top-level initializers run in file order.
 */
private val OnBackground= OnSurface
private val Outline= Color(0xFF999999)
/**
 * OutlineVariant and OnSurfaceVariant take grey tones from the Theme.kt palette instead of fixed
 * values, so they change when that palette changes.
 */
private val OutlineVariant= SemilightColor
private val Scrim= Color(0xFF000000)
private val InverseSurface= Color(0xFF313131)
private val InverseOnSurface= Color(0xFFF4F4F4)
private val InversePrimary= Color(0xFFFFB3B3)
/**
 * SurfaceTint stays tied to the primary red, so anything that uses the scheme's tint follows the
 * brand color.
 */
private val SurfaceTint= Primary
private val SurfaceBright= Color(0xFFFDFCFC)
/**
 * The container levels darken one step at a time, from Lowest (white) through Low, the base level
 * and High to Highest. SurfaceDim is darker than all of them. Keep this order when adjusting any
 * one level.
 */
private val SurfaceContainer= Color(0xFFF0F0F0)
private val SurfaceContainerHigh= Color(0xFFEAEAEA)
private val SurfaceContainerHighest= Color(0xFFE5E5E5)
private val SurfaceContainerLow= Color(0xFFFAFAFA)
private val SurfaceContainerLowest= Color.White
private val SurfaceDim= Color(0xFFDEDEDE)

// Secondary and tertiary roles use the brand colors defined above.
val Material3ColorScheme: ColorScheme = lightColorScheme(
    primary= Primary,
    onPrimary= OnPrimary,
    primaryContainer= PrimaryContainer,
    onPrimaryContainer= OnPrimaryContainer,
    inversePrimary= InversePrimary,
    secondary= Secondary,
    onSecondary= OnSecondary,
    secondaryContainer= SecondaryContainer,
    onSecondaryContainer= OnSecondaryContainer,
    tertiary= Tertiary,
    onTertiary= OnTertiary,
    tertiaryContainer= TertiaryContainer,
    onTertiaryContainer= OnTertiaryContainer,
    background= Background,
    onBackground= OnBackground,
    surface= Surface,
    onSurface= OnBackground,
    surfaceVariant= SurfaceVariant,
    onSurfaceVariant= OnSurfaceVariant,
    surfaceTint= SurfaceTint,
    inverseSurface= InverseSurface,
    inverseOnSurface= InverseOnSurface,
    error= Error,
    onError= OnError,
    errorContainer= ErrorContainer,
    onErrorContainer= OnErrorContainer,
    outline= Outline,
    outlineVariant= OutlineVariant,
    scrim= Scrim,
    surfaceBright= SurfaceBright,
    surfaceContainer= SurfaceContainer,
    surfaceContainerHigh = SurfaceContainerHigh,
    surfaceContainerHighest = SurfaceContainerHighest,
    surfaceContainerLow = SurfaceContainerLow,
    surfaceContainerLowest = SurfaceContainerLowest,
    surfaceDim = SurfaceDim,
)
