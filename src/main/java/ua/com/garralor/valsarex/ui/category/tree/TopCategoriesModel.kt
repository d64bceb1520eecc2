/*
 * Input for MasterCategoriesController: the categories plus the pinned promotions row's title and
 * click handler.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal data class TopCategoriesModel(
	val list: List<TopCategoryModel>,
	val promotionsTitle: String,
	val onPromotionsClick: () -> Unit
)
