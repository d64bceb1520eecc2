/*
 * Holds one collapsible group in the tile tree, with its tile children and click handler.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal data class TileCategoryGroupModel(
    val id: Int,
    val name: String,
    val scrolling: Boolean,
    val collapsed: Boolean,
    val hasChildren: Boolean,
    val children: List<TileCategoryModel>,
    val onClick: () -> Unit
)
