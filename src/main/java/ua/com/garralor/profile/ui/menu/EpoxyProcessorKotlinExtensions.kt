/*
 * Extension functions let an Epoxy ModelCollector block create each generated menu model,
 * configure it through its builder and add it.
 */
package ua.com.garralor.profile.ui.menu

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.footerMenuItem(modelInitializer: FooterMenuItemEpoxyModelBuilder.() -> Unit) {
    add(FooterMenuItemEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.menuItem(modelInitializer: MenuItemEpoxyModelBuilder.() -> Unit) {
    add(MenuItemEpoxyModel_().apply(modelInitializer))
}
