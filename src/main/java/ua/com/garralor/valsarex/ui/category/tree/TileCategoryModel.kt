/*
 * Holds one tile's name, image and click handler.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal data class TileCategoryModel(
    val name: String,
    val image: String,
    val onClick: () -> Unit
)
