/*
 * Adds helpers to Epoxy's ModelCollector. Each one creates a new model, configures it through the
 * caller's builder lambda and then adds it.
 */
package ua.com.garralor.valsarex.ui.main

import com.airbnb.epoxy.ModelCollector

// region Kotlin Extensions
inline fun ModelCollector.popularCategory(modelInitializer: PopularCategoryEpoxyModelBuilder.() -> Unit) {
    val model = PopularCategoryEpoxyModel_()
    modelInitializer(model)
    add(model)
}

inline fun ModelCollector.shop(modelInitializer: ShopEpoxyModelBuilder.() -> Unit) {
    val model = ShopEpoxyModel_()
    // Configuration happens before add, so the collector receives the finished model.
    modelInitializer(model)
    add(model)
}
//endregion
