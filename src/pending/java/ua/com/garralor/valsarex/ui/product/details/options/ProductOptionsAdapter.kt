/*
 * Rebuilds the recycler's Epoxy models, with one option row per list item and a new random id each
 * time. A null list produces no rows.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import com.airbnb.epoxy.EpoxyRecyclerView
import java.util.UUID

fun EpoxyRecyclerView.setProductOptions(list: List<OptionModel>?) {
    withModels {
        list?.forEach {
            add(
                ProductOptionEpoxyModel_()
                    .id(UUID.randomUUID().toString())
                    .item(it)
            )
        }
    }
}
