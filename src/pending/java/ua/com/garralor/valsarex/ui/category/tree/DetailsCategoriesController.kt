/*
 * Lays out a grid with sticky headers: each group becomes a header row followed by one tile row
 * per child, and only header rows stick.
 */
package ua.com.garralor.valsarex.ui.category.tree

import com.airbnb.epoxy.TypedEpoxyController
import ua.com.garralor.common.client.adapter.epoxy.getModelPosition

class DetailsCategoriesController :
	TypedEpoxyController<List<TileCategoryGroupModel>>() {

	fun getCategoryGroupPosition(groupId: Int): Int? {
		return getModelPosition {
			val groupModel = it as? CategoryGroupEpoxyModel
			groupModel?.group?.id == groupId
		}
	}

	override fun isStickyHeader(position: Int): Boolean {
		return adapter.getModelAtPosition(position) is CategoryGroupEpoxyModel
	}

	override fun buildModels(
		groups: List<TileCategoryGroupModel>
	) {
		groups.forEachIndexed { index, model ->
			add(
				CategoryGroupEpoxyModel_()
					.id(model.id)
					.group(model)
					.isDividerVisible(index != 0)
					.spanCount(spanCount)
			)
			model.children.forEach { child ->
				add(
					CategoryEpoxyModel_()
						.id(child.id)
						.item(child)
				)
			}
		}
	}
}
