/*
 * Lets Epoxy builders add a configured SubCategoryEpoxyModel_ through a lambda call.
 */
package ua.com.garralor.valsarex.ui.category.subs

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.subCategory(modelInitializer: SubCategoryEpoxyModelBuilder.() -> Unit) {
    add(SubCategoryEpoxyModel_().apply(modelInitializer))
}
