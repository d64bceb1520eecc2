/*
 * Turns a list of destinations into Epoxy row models, one per item, and gives every row the same
 * click callback passed in at construction.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import com.airbnb.epoxy.TypedEpoxyController

class DestinationController(
    private val onItemClick: (DestinationModel) -> Unit
) : TypedEpoxyController<List<DestinationModel>>() {

    override fun buildModels(items: List<DestinationModel>) {
        for (item in items) {
            val model = DestinationEpoxyModel_()
            model.id(item.id.toString())
            model.item(item)
            model.onItemClick(onItemClick)
            add(model)
        }
    }
}
