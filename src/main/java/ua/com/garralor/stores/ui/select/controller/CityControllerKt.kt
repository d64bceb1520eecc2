/*
 * Extension that fills an Epoxy list with one city row per item, keyed by city id.
 */
@file:JvmName("CityControllerKt")

package ua.com.garralor.stores.ui.select.controller

import com.airbnb.epoxy.EpoxyRecyclerView

import ua.com.garralor.stores.ui.select.CityUiModel

fun EpoxyRecyclerView.setCities(cities: List<CityUiModel>) {
    // Each call rebuilds the whole model list, and Epoxy diffs it by id against the previous
    // build.
    withModels {
        for (item in cities) {
            add(
                CityEpoxyModel_()
                    .id(item.id)
                    .item(item)
            )
        }
    }
}
