/*
 * Everything the bundle options screen shows: option models, basic items, the total price as
 * display text, and an optional buy button that defaults to null.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel

internal data class ProductBundleOptionsDataModel(
    val list: List<ProductBundleOptionModel>,
    val basics: List<BasicProductBundleOptionModel>,
    val totalPrice: String,
    val button: ExtraBuyModel? = null,
)
