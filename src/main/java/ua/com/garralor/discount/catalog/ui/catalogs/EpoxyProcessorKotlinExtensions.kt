package ua.com.garralor.discount.catalog.ui.catalogs

import com.airbnb.epoxy.ModelCollector

/**
 * DSL-style function which can be called from any [ModelCollector] to build
 * a [CatalogEpoxyModel_] inline.
 */
fun ModelCollector.catalog(
    modelInitializer: CatalogEpoxyModelBuilder.() -> Unit
) {
    // The initializer runs on a fresh model before it is added, so every call contributes exactly
    // one new model to the collector.
    add(CatalogEpoxyModel_().apply(modelInitializer))
}
