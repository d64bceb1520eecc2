/*
 * Rebuilds the list with one shop card per item, keyed by the value of the shop's id.
 */
package ua.com.garralor.valsarex.ui.main

import com.airbnb.epoxy.EpoxyRecyclerView

fun EpoxyRecyclerView.setShops(items: List<ShopModel>) = withModels {
    items.forEach { item ->
        add(
            ShopEpoxyModel_()
                .id(item.id.value)
                .item(item)
        )
    }
}
