/*
 * Turns the current product into a flow of variant models for the details screen. Each product
 * with a parent article gets its own selection state, which is combined with the repo's variant
 * list. Every emitted model carries click handlers that write the next selection back into that
 * state, and that write re-emits the models.
 */
package ua.com.garralor.valsarex.ui.product.details.variants

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.ProductVariant

fun ProductVariantModelsFlow(
    productRepo: ProductRepo,
    productFlow: Flow<Product?>,
    onSimpleSelected: (String) -> Unit
): Flow<List<ProductVariantModel>?> =
    productFlow
        .map {
            // Only the parent article and the article drive the pipeline, so distinctUntilChanged
            // below drops any other change to the product.
            if (it == null)
                null
            else
                it.parentArticle to it.article
        }
        .distinctUntilChanged()
        .transformLatest {
            // transformLatest cancels the previous inner flow when the pair changes, so a new
            // product starts with a fresh null selection.
            emitAll(
                if (it == null) {
                    flowOf(null)
                } else {
                    val (parentArticle, variantArticle) = it
                    // A product without a parent article has no variant group, so the result is
                    // null.
                    if (parentArticle == null) flowOf(null)
                    else {
                        // Holds the user's selection; null until the first click, then the default selection applies
                        val selectionFlow = MutableStateFlow<Map<ProductVariant, ProductVariant.Value?>?>(null)
                        productRepo.getVariantsFlow(parentArticle)
                            .flatMapLatest { variants ->
                                val defaultSelection = variants.selection(variantArticle)
                                // selectionFlow is a StateFlow, so when the variants list
                                // re-emits, the user's last selection is replayed over the newly
                                // computed default.
                                selectionFlow.map { it ?: defaultSelection }.map { selection ->
                                    variants.toProductVariantModels(
                                        selection,
                                        ProductVariantsModelProductVariantModelsFlowClosure2x1x2x1(
                                            selection,
                                            onSimpleSelected,
                                            selectionFlow
                                        )
                                    )
                                }
                            }
                    }
                }
            )
        }

// Article shared by all selected values, if any
internal fun Map<ProductVariant, ProductVariant.Value?>.getArticle() =
    values.asSequence().mapNotNull { it?.articles }.reduceOrNull { acc, strings -> acc intersect strings }?.firstOrNull()

/**
 * A value is enabled when it shares an article with the active set, and selected when the
 * selection maps its variant to exactly that value.
 */
internal fun List<ProductVariant>.toProductVariantModels(
    selection: Map<ProductVariant, ProductVariant.Value?>,
    onClick: (ProductVariant, ProductVariant.Value) -> Unit
): List<ProductVariantModel> {
    // With a single variant, the articles of all its values count, so every value that has an
    // article stays enabled; otherwise only the selected values count. Example: selecting Red
    // {A,B} and M {B,C} gives {A,B,C}, so a value whose only article is D is disabled.
    val activeArticles =
        (if (size == 1) flatMap { it.values } else selection.values)
            .flatMap { it?.articles.orEmpty() }
            .toSet()
    return map { variant ->
        ProductVariantModel(variant.label, variant.values.map { value ->
            ProductVariantValueModel(
                value.text,
                (value.articles intersect activeArticles).isNotEmpty(),
                selection[variant] == value,
                { onClick(variant, value) }
            )
        })
    }
}
