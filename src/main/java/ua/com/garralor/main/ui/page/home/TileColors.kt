/*
 * Pairs a content colour for text and icons with a card background colour, and keeps three fixed
 * presets that Tile applies to its card.
 */
package ua.com.garralor.main.ui.page.home

import androidx.compose.ui.graphics.Color

data class TileColors(
    val content: Color,
    val background: Color
) {
    companion object {
        val Peach = TileColors(
            content = Color(0xFF431F06),
            background = Color(0xFFFFF3E0)
        )

        val Blue = TileColors(
            content = Color(0xFF053645),
            background = Color(0xFFECF7FF)
        )

        /**
         * Red keeps plain black content instead of a tinted shade.
         */
        val Red = TileColors(
            content = Color.Black,
            background = Color(0xFFFFEEED)
        )
    }
}
