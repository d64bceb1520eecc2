/*
 * Configures a new DestinationEpoxyModel_ with the block, then adds it to the collector.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.destination(modelInitializer: DestinationEpoxyModelBuilder.() -> Unit) {
  add(DestinationEpoxyModel_().apply(modelInitializer))
}
