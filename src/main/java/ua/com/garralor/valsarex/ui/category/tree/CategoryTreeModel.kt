package ua.com.garralor.valsarex.ui.category.tree

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

/**
 * The tree screen: the top categories column beside the tile groups of the active one.
 */
internal data class CategoryTreeModel(
    val fetching: Boolean,
    val topCategories: List<TopCategoryModel>,
    val tileCategoryGroups: List<TileCategoryGroupModel>,
    val error: LocalizedError?,
)
