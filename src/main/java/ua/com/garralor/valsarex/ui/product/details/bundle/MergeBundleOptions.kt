package ua.com.garralor.valsarex.ui.product.details.bundle

import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

// Marks as default the option values whose ids are listed for that option in the map
internal suspend fun mergeBundleOptions(
    options: List<ProductBundleOption>?,
    valuesById: Map<Int, List<CartItemKey.BundleOptionValue>>
): List<ProductBundleOption>? {
    // A null option list stays null rather than becoming empty, so callers can tell "no product"
    // from "no options".
    if (options == null) return null

    val source = options.map { option ->
        val excludeValues = valuesById[option.id].orEmpty()
        val values = option.values.map { value ->
            val excluded = excludeValues.any { it.id == value.id }
            val default = excluded
            // Every value's default flag is overwritten: listed ids become true, all others false,
            // whatever they were before.
            value.copy(default = default)
        }
        option.copy(values = values)
    }
    return source
}
