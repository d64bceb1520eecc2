/*
 * Configures a new NavMenuItemEpoxyModel_ with the block, then adds it to the collector.
 */
package ua.com.garralor.valsarex.ui.custom.navmenu

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.navMenuItem(modelInitializer: NavMenuItemEpoxyModelBuilder.() -> Unit) {
  add(NavMenuItemEpoxyModel_().apply(modelInitializer))
}
