/*
 * Kotlin DSL helpers that create generated Epoxy models, run the builder block on them, and add
 * them to the collector.
 */
package ua.com.garralor.stores.ui.select.controller

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.city(modelInitializer: CityEpoxyModelBuilder.() -> Unit) {
  add(CityEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.store(modelInitializer: StoreEpoxyModelBuilder.() -> Unit) {
  add(StoreEpoxyModel_().apply(modelInitializer))
}
