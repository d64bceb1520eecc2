/*
 * Configures a new DeliveryStoreEpoxyModel_ with the block, then adds it to the collector.
 */
package ua.com.garralor.valsarex.ui.delivery

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.deliveryStore(modelInitializer: DeliveryStoreEpoxyModelBuilder.() -> Unit) {
  add(DeliveryStoreEpoxyModel_().apply(modelInitializer))
}
