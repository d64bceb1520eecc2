/*
 * Rebuilds the list with one category card per item, in list order; an item with a null id gets -1
 * as its Epoxy id.
 */
package ua.com.garralor.valsarex.ui.main

import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.setPopularCategories(items: List<CategoryModel>) = withModels {
    items.forEach { item ->
        add(
            PopularCategoryEpoxyModel_()
                .id(item.id ?: -1)
                .item(item)
        )
    }
}
