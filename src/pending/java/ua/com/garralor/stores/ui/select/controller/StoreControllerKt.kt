/*
 * Extension that fills an Epoxy list with one store row per item, keyed by store id.
 */
@file:JvmName("StoreControllerKt")

package ua.com.garralor.stores.ui.select.controller

import com.airbnb.epoxy.EpoxyRecyclerView

import ua.com.garralor.stores.ui.StoreModel

fun EpoxyRecyclerView.setStores(stores: List<StoreModel>) {
    // Each call rebuilds the whole model list, and Epoxy diffs it by id against the previous
    // build.
    withModels {
        for (item in stores) {
            add(
                StoreEpoxyModel_()
                    .id(item.id)
                    .item(item)
            )
        }
    }
}
