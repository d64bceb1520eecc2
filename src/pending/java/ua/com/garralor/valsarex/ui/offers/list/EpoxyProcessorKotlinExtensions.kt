/*
 * Epoxy DSL entries for the offer list: each creates the generated model, applies the caller's
 * builder block to it, then adds it to the collector, so configuration finishes before the model
 * is added.
 */
package ua.com.garralor.valsarex.ui.offers.list

import com.airbnb.epoxy.ModelCollector

internal fun ModelCollector.largeOffer(modelInitializer: LargeOfferEpoxyModelBuilder.() -> Unit) {
    add(LargeOfferEpoxyModel_().apply { modelInitializer() })
}

internal fun ModelCollector.offer(modelInitializer: OfferEpoxyModelBuilder.() -> Unit) {
    add(OfferEpoxyModel_().apply { modelInitializer() })
}

internal fun ModelCollector.offerPlaceholder(modelInitializer: OfferPlaceholderEpoxyModelBuilder.() -> Unit) {
    add(OfferPlaceholderEpoxyModel_().apply { modelInitializer() })
}

internal fun ModelCollector.offersAll(modelInitializer: OffersAllEpoxyModelBuilder.() -> Unit) {
    add(OffersAllEpoxyModel_().apply { modelInitializer() })
}
