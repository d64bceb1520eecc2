/*
 * Holds one top-row entry; scrolling marks the entry to bring into view.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal data class TopCategoryModel(
    val name: String,
    val icon: String,
    val active: Boolean,
    val scrolling: Boolean,
    val onClick: () -> Unit
)
