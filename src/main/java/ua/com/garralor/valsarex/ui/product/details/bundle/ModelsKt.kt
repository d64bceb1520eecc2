/*
 * Turns repository bundle options into UI models, one per option in input order, each holding
 * value models in the same order as the option's values; tapping a value calls onClick with both
 * that option and that value.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

internal fun List<ProductBundleOption>.toProductBundleOptionModels(
    onClick: (option: ProductBundleOption, value: ProductBundleOption.Value) -> Unit,
): List<ProductBundleOptionModel> = buildList {
    this@toProductBundleOptionModels.forEach { option ->
        add(
            ProductBundleOptionModel(
                label = option.label,
                image = option.values.firstOrNull { it.default }?.image,
                values = buildList {
                    option.values.forEach { value ->
                        add(
                            ProductBundleOptionValueModel(
                                label = value.label,
                                selected = value.default,
                                price = "+" + value.price.format(),
                                onClick = { onClick.invoke(option, value) },
                            ),
                        )
                    }
                },
            ),
        )
    }
}
