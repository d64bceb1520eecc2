/*
 * Epoxy DSL entry that adds a notification model configured by the caller's builder block.
 */
package ua.com.garralor.valsarex.ui.notifications

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.notification(modelInitializer: NotificationEpoxyModelBuilder.() -> Unit) {
    add(NotificationEpoxyModel_().apply { modelInitializer() })
}
