/*
 * Fills an EpoxyRecyclerView with one sub-category model per CategoryModel, in list order.
 */
@file:JvmName("SubCategoriesControllerKt")

package ua.com.garralor.valsarex.ui.category.subs

import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.setSubCategories(items: List<CategoryModel>) {
    withModels {
        for (item in items) {
            // Each model's Epoxy id is the category id widened to Long, so duplicate category ids
            // give duplicate ids.
            add(
                    SubCategoryEpoxyModel_()
                            .id(item.id.toLong())
                            .item(item)
            )
        }
    }
}
