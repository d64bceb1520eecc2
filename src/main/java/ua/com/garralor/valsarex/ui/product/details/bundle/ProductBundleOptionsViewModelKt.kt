/*
 * Builds a map from bundle options that keeps only their default values.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

internal fun List<ProductBundleOption>.toCartItemKeyBundleOptionValues(): Map<Int, List<CartItemKey.BundleOptionValue>> {
    // Options without defaults map to empty lists, and for a duplicate option id the last option
    // wins.
    return associateBy({ it.id }) { option ->
        option.values.filter { it.default }
            .map { value -> CartItemKey.BundleOptionValue(value.id, value.qty) }
    }
}
