/*
 * Builds the three product carousels on the product details screen: recently seen, accessory and
 * similar products. Each carousel follows the root view model's current article and turns
 * repository product lists into ProductModel state for the UI. All three go through one private
 * converter that tags analytics with the carousel's element, sends errors to the root view model,
 * and emits product clicks on the root's navigation flow.
 */
package ua.com.garralor.valsarex.ui.product.details.carousels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsNav
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsViewModel

class ProductCarouselsViewModel(
    private val rootViewModel: ProductDetailsViewModel,
    liveProductRepo: LiveProductRepo,
) : BaseViewModel() {
    /**
     * Kept as a property because the constructor parameter alone is not visible to the member
     * extension function below.
     */
    private val liveProductRepo = liveProductRepo

    // Recently seen products, excluding the one currently shown
    val seenProductsFlow: StateFlow<List<ProductModel>> = liveProductRepo.product.seenProductsFlow
        .combine(rootViewModel.articleFlow) { seenProducts, article ->
            seenProducts.filterNot { it.article == article }
        }
        .toProductModelsStateFlow(Element.CAROUSEL_SEEN)

    /**
     * flatMapLatest drops the previous article's accessory flow when the article changes. A null
     * article skips the repository call, and the value after or covers that case.
     */
    val accessoryProductsFlow: StateFlow<List<ProductModel>> =
        rootViewModel.articleFlow.flatMapLatest { article ->
            article?.let { liveProductRepo.product.getAccessoryProductsFlow(it) } or emptyList()
        }.toProductModelsStateFlow(Element.CAROUSEL_RELATED_PRODUCTS)

    /**
     * Follows the same article switching and null handling as the accessory carousel.
     */
    val similarProductsFlow: StateFlow<List<ProductModel>> =
        rootViewModel.articleFlow.flatMapLatest { article ->
            article?.let { liveProductRepo.product.getSimilarProductsFlow(it) } or emptyList()
        }.toProductModelsStateFlow(Element.CAROUSEL_CROSSSELL_PRODUCTS)

    /**
     * The element argument sets the carousel part of EventOrigin. That origin is passed to the
     * converter and comes back with the article on each product click.
     */
    private fun Flow<List<Product>>.toProductModelsStateFlow(element: Element): StateFlow<List<ProductModel>> =
        toProductModelsFlow(
            eventOrigin = EventOrigin(Screen.PRODUCT_DETAILS, element),
            liveProductRepo = liveProductRepo,
            scope = coroutineScope,
            onError = rootViewModel::onError,
            onNavigateToProduct = { productArticle, eventOrigin ->
                rootViewModel.navFlow.tryEmit(
                    ProductDetailsNav.ToProduct(
                        productArticle, eventOrigin
                    )
                )
            },
        ).stateIn(emptyList())
}
