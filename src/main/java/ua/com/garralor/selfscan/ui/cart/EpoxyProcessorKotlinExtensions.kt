/*
 * Adds a CartProductEpoxyModel_, configured by the given builder lambda, to an Epoxy model
 * collector.
 */
package ua.com.garralor.selfscan.ui.cart

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.cartProduct(modelInitializer:
	CartProductEpoxyModelBuilder.() -> Unit) {
	add(CartProductEpoxyModel_().apply(modelInitializer))
}
