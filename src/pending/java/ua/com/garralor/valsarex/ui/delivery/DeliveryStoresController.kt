/*
 * Rebuilds an EpoxyRecyclerView's models from a list of delivery stores, adding one row model per
 * store.
 */
package ua.com.garralor.valsarex.ui.delivery

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.setDeliveryStores(list: List<DeliveryStoresUiModel>?) {
    withModels {
        buildDeliveryStores(list, this)
    }
}

private fun buildDeliveryStores(list: List<DeliveryStoresUiModel>?,
                                controller: EpoxyController) {
    // A null list adds no models, so the recycler shows no rows.
    list?.forEach { item ->
        controller.add(
            DeliveryStoreEpoxyModel_()
                .id(item.id)
                .item(item)
        )
    }
}
