/*
 * Builds the product page's carousel state as one flow. Three product lists, recently seen items
 * minus the current article, accessories and similar items, are each turned into product models
 * tagged with their own analytics origin. The three results are then merged into one carousel
 * model.
 */
package ua.com.garralor.valsarex.ui.product.details.carousels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow

/**
 * combine waits for a first value from all three flows, so nothing is emitted until every carousel
 * has loaded once. After that, a change in any one list yields a new model holding the latest of
 * the other two.
 */
fun ProductCarouselsModelFlow(
    article: String,
    coroutineScope: CoroutineScope,
    liveProductRepo: LiveProductRepo,
    onError: (LocalizedError) -> Unit,
    onProductClick: (String, EventOrigin) -> Unit
): Flow<ProductCarouselsModel> {
    // Read once so that all three carousels query the same product object.
    val product = liveProductRepo.product
    return combine(product.run {
        // The product being viewed is excluded from the "seen" carousel
        getSeenProductsFlow().map { products -> products.filter { it.article != article } }.run {
            toCarouselProductsFlow(
                coroutineScope,
                liveProductRepo, onError, onProductClick, Element.CAROUSEL_SEEN
            )
        }
    }, product.getAccessoryProductsFlow(article).run {
        toCarouselProductsFlow(
            coroutineScope,
            liveProductRepo, onError, onProductClick, Element.CAROUSEL_RELATED_PRODUCTS
        )
    }, product.getSimilarProductsFlow(article).run {
        toCarouselProductsFlow(
            coroutineScope,
            liveProductRepo, onError, onProductClick, Element.CAROUSEL_CROSSSELL_PRODUCTS
        )
    }) { seenProducts, accessoryProducts, similarProducts ->
        ProductCarouselsModel(
            seenProducts,
            accessoryProducts,
            similarProducts
        )
    }
}

/**
 * Only the analytics element differs between carousels, while the screen is fixed to the product
 * page.
 */
private fun Flow<List<Product>>.toCarouselProductsFlow(
    scope: CoroutineScope,
    productRepo: LiveProductRepo,
    onError: (LocalizedError) -> Unit,
    onProductClick: (String, EventOrigin) -> Unit,
    element: Element
): Flow<List<ProductModel>> {
    return toProductModelsFlow(
        EventOrigin(Screen.PRODUCT, element), productRepo, scope, onError,
        onProductClick
    )
}
