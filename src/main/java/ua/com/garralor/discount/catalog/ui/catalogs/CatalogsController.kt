/*
 * Fills the recycler view with one catalog model per item, all sharing one click callback.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import com.airbnb.epoxy.EpoxyRecyclerView
import ua.com.garralor.discount.catalog.repo.Catalog

fun EpoxyRecyclerView.setCatalogs(
    items: List<Catalog>,
    onItemClick: (Catalog) -> Unit
) {
    // Each call rebuilds the whole model list.
    withModels {
        items.forEach {
            add(
                CatalogEpoxyModel_()
                    .id_4(it.id)
                    .item(it)
                    .onItemClick(onItemClick)
            )
        }
    }
}
