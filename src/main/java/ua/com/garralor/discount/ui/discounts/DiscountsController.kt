/*
 * Rebuilds the Epoxy list with one DiscountEpoxyModel_ per discount, and every row shares the same
 * three callbacks.
 */
package ua.com.garralor.discount.ui.discounts

import com.airbnb.epoxy.EpoxyRecyclerView
import ua.com.garralor.discount.ui.DiscountModel

fun EpoxyRecyclerView.setDiscounts(
    items: List<DiscountModel>,
    onItemClick: (DiscountModel) -> Unit,
    onShowOnMapClick: (DiscountModel) -> Unit,
    onAddToPlannerClick: (DiscountModel) -> Unit,
) {
    withModels {
        for (model in items) {
            add(
                DiscountEpoxyModel_()
                    .id_4(model.barcode)
                    .item(model)
                    .onItemClick(onItemClick)
                    .onShowOnMapClick(onShowOnMapClick)
                    .onAddToPlannerClick(onAddToPlannerClick)
            )
        }
    }
}
