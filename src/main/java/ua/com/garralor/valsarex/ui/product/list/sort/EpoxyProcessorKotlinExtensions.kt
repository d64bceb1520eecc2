/*
 * Lets Epoxy model building add a sort-type row through a configuring lambda.
 */
package ua.com.garralor.valsarex.ui.product.list.sort

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.sortType(modelInitializer: SortTypeEpoxyModelBuilder.() -> Unit) {
    add(SortTypeEpoxyModel_().apply(modelInitializer))
}
