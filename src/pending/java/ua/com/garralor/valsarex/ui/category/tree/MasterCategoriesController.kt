/*
 * Builds the master column, with a pinned promotions row first and then one row per top category,
 * and finds a category's adapter position by its id.
 */
package ua.com.garralor.valsarex.ui.category.tree

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import ua.com.garralor.common.client.adapter.epoxy.getModelPosition
import ua.com.garralor.valsarex.R

class MasterCategoriesController :
	TypedEpoxyController<TopCategoriesModel>() {

	fun getMasterCategoryPosition(categoryId: Int): Int? {
		return getModelPosition {
			val masterCategoryModel = it as? MasterCategoryEpoxyModel
			masterCategoryModel?.item?.id == categoryId
		}
	}

	@AutoModel
	lateinit var promotions: TopPinnedEpoxyModel_

	override fun buildModels(model: TopCategoriesModel) {
		promotions
			.title(model.promotionsTitle)
			.icon(R.drawable.valsarex_ic_category_tree_discounts)
			.onItemClick(model.onPromotionsClick)
			.addTo(this)
		// Categories follow the promotions row, so list index i ends up at adapter position i + 1.
		model.list.forEach { category ->
			add(
				MasterCategoryEpoxyModel_()
					.id(category.id)
					.item(category)
			)
		}
	}
}
