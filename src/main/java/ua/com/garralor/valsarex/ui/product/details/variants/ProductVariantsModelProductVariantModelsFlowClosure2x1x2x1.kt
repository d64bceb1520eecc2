/*
 * Handles a click on a variant value. It replaces that variant's entry in the selection the models
 * were built from, reports the article shared by all chosen values, then publishes the new
 * selection, which rebuilds the models.
 */
package ua.com.garralor.valsarex.ui.product.details.variants

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.valsarex.repo.products.ProductVariant

internal class ProductVariantsModelProductVariantModelsFlowClosure2x1x2x1(
    private val selection: Map<ProductVariant, ProductVariant.Value?>,
    private val onSimpleSelected: (String) -> Unit,
    private val selectionFlow: MutableStateFlow<Map<ProductVariant, ProductVariant.Value?>?>
) : (ProductVariant, ProductVariant.Value) -> Unit {
    override fun invoke(variant: ProductVariant, value: ProductVariant.Value) {
        val newSelection = selection + (variant to value)

        // Nothing is reported when no chosen value has articles or the chosen values share none.
        newSelection.getArticle()?.let(onSimpleSelected)

        selectionFlow.value = newSelection
    }
}
