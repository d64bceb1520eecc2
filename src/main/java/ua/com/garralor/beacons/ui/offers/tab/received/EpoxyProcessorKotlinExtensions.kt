package ua.com.garralor.beacons.ui.offers.tab.received

import com.airbnb.epoxy.ModelCollector

/**
 * Adds an [OfferEpoxyModel_] configured by [modelInitializer] to this collector.
 */
fun ModelCollector.offer(modelInitializer: OfferEpoxyModelBuilder.() -> Unit) {
    OfferEpoxyModel_().apply {
        modelInitializer()
        // The initializer runs before add so the model is fully configured when the collector
        // receives it.
        add(this)
    }
}
