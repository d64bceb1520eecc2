/*
 * Text for one tile; Tile shows a null subtitle as empty text.
 */
package ua.com.garralor.main.ui.page.home

data class TileModel(
    val title: String,
    val subtitle: String? = null
)
