/*
 * Adds calls to Epoxy's ModelCollector for four category-tree models. Each call creates the
 * matching model, runs the caller's block on it, then adds it. Rows appear in the order these
 * calls run.
 */
package ua.com.garralor.valsarex.ui.category.tree

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.category(modelInitializer: CategoryEpoxyModelBuilder.() -> Unit) {
    add(CategoryEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.categoryGroup(modelInitializer: CategoryGroupEpoxyModelBuilder.() -> Unit) {
    add(CategoryGroupEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.masterCategory(modelInitializer: MasterCategoryEpoxyModelBuilder.() -> Unit) {
    add(MasterCategoryEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.topPinned(modelInitializer: TopPinnedEpoxyModelBuilder.() -> Unit) {
    add(TopPinnedEpoxyModel_().apply(modelInitializer))
}
