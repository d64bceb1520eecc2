/*
 * Lets Epoxy model-building code add a product option by configuring a new
 * ProductOptionEpoxyModel_ and collecting it.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import com.airbnb.epoxy.ModelCollector

@Suppress("UNUSED")
inline fun ModelCollector.productOption(modelInitializer: ProductOptionEpoxyModelBuilder.() -> Unit) {
    add(ProductOptionEpoxyModel_().apply(modelInitializer))
}
