/*
 * Builds one Epoxy row for each sort option and gives every row the same click callback supplied
 * at construction.
 */
package ua.com.garralor.valsarex.ui.product.list.sort

import com.airbnb.epoxy.TypedEpoxyController

internal class SortTypesController(
    private val onItemClick: (SortTypeModel) -> Unit,
) : TypedEpoxyController<List<SortTypeModel>>() {

    override fun buildModels(items: List<SortTypeModel>) {
        items.forEach {
            // Epoxy matches rows across rebuilds by this id, so each option needs a distinct one.
            SortTypeEpoxyModel_()
                .id(it.id)
                .item(it)
                .onItemClick(onItemClick)
                .also { model -> add(model) }
        }
    }
}
