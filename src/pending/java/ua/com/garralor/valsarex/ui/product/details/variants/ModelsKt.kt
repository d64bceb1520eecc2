/*
 * Builds display models for product variants. A value is selected when the selection map holds it
 * for its variant, and it is dimmed when it shares no article with the selected values.
 */
package ua.com.garralor.valsarex.ui.product.details.variants

import ua.com.garralor.valsarex.repo.products.ProductVariant
import ua.com.garralor.valsarex.repo.products.ProductVariant.Value

internal fun List<ProductVariant>.toProductVariantModels(
    selection: Map<ProductVariant, Value?>,
    onClick: (ProductVariant, Value) -> Unit
): List<ProductVariantModel> {
    // With exactly one variant, all of its values count as selected. In that case a value is
    // dimmed only if it has no articles at all.
    val selectedValues = if (size == 1) flatMap { it.values } else selection.values
    // Null selections add no articles. If nothing is selected, the set is empty and every value is
    // dimmed.
    val selectedArticles = selectedValues.flatMap { it?.articles ?: emptySet() }.toSet()
    return map {
        ProductVariantModel(
            label = it.label,
            values = it.values.map { value ->
                ProductVariantValueModel(
                    text = value.text,
                    isDimmed = value.articles.intersect(selectedArticles).isEmpty(),
                    isSelected = selection[it] == value,
                    onClick = { onClick(it, value) }
                )
            }
        )
    }
}
