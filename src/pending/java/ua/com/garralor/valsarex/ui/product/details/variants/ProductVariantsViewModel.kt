/*
 * Turns the product variants of the parent article into UI models and tracks which value of each
 * variant is selected. Variants reload whenever the parent article changes, get preselected from
 * the current article, and are then combined with the selection into models whose callbacks update
 * the selection and notify the root view model of the matching article.
 */
package ua.com.garralor.valsarex.ui.product.details.variants

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.ProductVariant
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsViewModel

class ProductVariantsViewModel(
    private val rootViewModel: ProductDetailsViewModel,
    private val productRepo: ProductRepo,
) : BaseViewModel() {
    private val variantsFlow = rootViewModel.parentArticleFlow.flatMapLatest { article ->
        article?.let { productRepo.getVariantsFlow(article = it) }.or(emptyList())
    }.shareIn()

    /**
     * Maps each variant to its chosen value, or to null when none is chosen.
     */
    private val selectionFlow = MutableStateFlow(value = emptyMap<ProductVariant, ProductVariant.Value?>())

    val modelsFlow = MutableStateFlow<ImmutableList<ProductVariantModel>?>(value = null)

    init {
        // Preselect the values matching the first non-null article whenever the variants change.
        launchIn(flow = variantsFlow.map { variants ->
            val article = rootViewModel.articleFlow
                .first { it != null }
            // Suspends until the article is non-null. A variant with no value listing that article
            // maps to null.
            selectionFlow.value = article?.let { variants.selection(article = it) }.orEmpty()
        })
        // Models rebuild on each variants or selection emission, and each callback merges into the
        // selection captured at that rebuild.
        launchIn(flow = combine(flow = variantsFlow, flow2 = selectionFlow) { variants, selection ->
            modelsFlow.value = variants.toProductVariantModels(
                selection,
                { variant, value ->
                    val newSelection = selection + (variant to value)
                    // Example: selected values with articles {A,B} and {B,C} intersect to {B}, so
                    // B is reported. An empty intersection reports nothing, but the selection
                    // still changes.
                    newSelection.article?.let { article -> rootViewModel.onSimpleSelected(article = article) }
                    selectionFlow.value = newSelection
                },
            ).toImmutableList()
        })
    }
}
