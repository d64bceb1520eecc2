/*
 * Turns a list of selected filters into one SelectedFilterEpoxyModel_ row each, in list order; an
 * empty list leaves no rows.
 */
package ua.com.garralor.valsarex.common.filters.controller

import com.airbnb.epoxy.TypedEpoxyController
import ua.com.garralor.valsarex.common.filters.SelectedFilterModel

class SelectedFilterController :
    TypedEpoxyController<List<SelectedFilterModel>>() {

    override fun buildModels(items: List<SelectedFilterModel>) {
        items.forEach { item ->
            val model = SelectedFilterEpoxyModel_()
            // The item id keys Epoxy's diffing between builds, so ids should be unique within one
            // list.
            model.id(item.id)
            model.item(item)
            add(model)
        }
    }
}
