/*
 * Turns a stream of product lists into UI product models whose live parts (badges, cart state,
 * wishlist state) come from a shared repository object. The list extension maps each product to a
 * model, and each model owns a state flow that combines the repository's per-article flows. The
 * wishlist part reads a shared list of articles whose toggle is in progress. All the live flows
 * are started eagerly in the caller's coroutine scope.
 */
package ua.com.garralor.valsarex.ui.product

import com.github.michaelbull.result.Err
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.ui.product.composable.BuyModel
import ua.com.garralor.valsarex.ui.product.composable.ProductWishlistModel
import ua.com.garralor.valsarex.ui.product.composable.price.toPricesModel

/**
 * One in-progress list is created per call and shared by every model this flow produces.
 */
fun Flow<List<Product>>.toProductModelsFlow(
    eventOrigin: EventOrigin,
    liveRepo: LiveProductRepo,
    coroutineScope: CoroutineScope,
    onError: (Throwable) -> Unit,
    onClick: (article: String, eventOrigin: EventOrigin) -> Unit
): Flow<List<ProductModel>> {

    // Articles whose wishlist toggle is currently in progress
    val wishlistingsFlow = MutableStateFlow<List<String>>(listOf())

    // Each emission builds new models, and each model starts its own eagerly shared flow, so
    // skipping lists equal to the previous one avoids that work.
    val distinctFlow = distinctUntilChanged()

    return distinctFlow.map { products ->
        products.map {
            it.toProductModel(coroutineScope, eventOrigin, onError, wishlistingsFlow, liveRepo, onClick)
        }
    }
}

/**
 * A positive discount is shown with a leading minus, so 15 becomes "-15". A null, zero or negative
 * discount gives null.
 */
fun Product.toProductModel(
    coroutineScope: CoroutineScope,
    eventOrigin: EventOrigin,
    onError: (Throwable) -> Unit,
    wishlistingsFlow: MutableStateFlow<List<String>>,
    liveRepo: LiveProductRepo,
    onClick: (article: String, eventOrigin: EventOrigin) -> Unit
): ProductModel =
    ProductModel(
        article = article,
        name = name,
        image = image,
        discount = discount?.let { if (it > 0) it else null }?.let { "-$it" },
        rating = rating,
        stock = stock.orDefault(),
        price = price?.toPricesModel(),
        additionalCashback = additionalCashback,
        liveModelStateFlow = getProductLiveModelStateFlow(
            liveRepo,
            article,
            coroutineScope,
            eventOrigin,
            onError,
            wishlistingsFlow
        ),
    ) { onClick(article, eventOrigin) }

/**
 * Combine emits only after all four sources have emitted, so the state stays null until then. It
 * starts at once in the scope rather than waiting for a collector.
 */
private fun getProductLiveModelStateFlow(
    liveRepo: LiveProductRepo,
    article: String,
    coroutineScope: CoroutineScope,
    eventOrigin: EventOrigin,
    onError: (Throwable) -> Unit,
    wishlistingsFlow: MutableStateFlow<List<String>>
) = combine(
    liveRepo.product.getProductFlow(article),
    liveRepo.product.getBadgesFlow(article, 4),
    liveRepo.cart.getProductStateFlow(article),
    getProductWishlistModelFlow(
        liveRepo, article, coroutineScope, eventOrigin, onError, wishlistingsFlow
    )
) { product, badges, cartState, wishlistModel ->
    LiveProductModel(
        badges = badges.toImmutableList(),
        wishlistModel = wishlistModel,
        buyModel = product
            ?.takeIf { it.type == ProductType.Simple }
            ?.let {
                // A buy model exists only for a non-null product of type Simple. Its stock comes
                // from the live product rather than the listed one.
                BuyModel(
                    stock = it.stock,
                    onClick = { liveRepo.cart.increaseProduct(article, eventOrigin) },
                    inCart = cartState.inCart,
                    isLoading = cartState.processing
                )
            }
    )
}.stateIn(
    scope = coroutineScope,
    started = SharingStarted.Eagerly,
    initialValue = null
)

/**
 * The shop setting is read again on each combined emission, so the model becomes null whenever the
 * wishlist is disabled. It shows loading while the article is in the shared in-progress list.
 */
private fun getProductWishlistModelFlow(
    liveRepo: LiveProductRepo,
    article: String,
    coroutineScope: CoroutineScope,
    eventOrigin: EventOrigin,
    onError: (Throwable) -> Unit,
    wishlistingsFlow: MutableStateFlow<List<String>>,
): Flow<ProductWishlistModel?> =
    combine(
        liveRepo.wishlist.isWishlistedFlow(article),
        wishlistingsFlow.map { it.contains(article) }
    ) { inWishlist, isLoading ->
        if (!liveRepo.shop.isWishlistEnabled()) null
        else ProductWishlistModel(
            inWishlist = inWishlist,
            isLoading = isLoading,
            onClick = {
                coroutineScope.launch {
                    // The article is added before the toggle, so any model for it shows loading
                    // during the call.
                    wishlistingsFlow.update { it + article }
                    val result = liveRepo.wishlist.toggleProduct(
                        article = article,
                        eventOrigin = eventOrigin
                    )
                    // An Err result is passed to onError and not rethrown, so the removal below
                    // still runs after a failure.
                    if (result is Err) onError(result.error)
                    wishlistingsFlow.update { it - article }
                }
            }
        )
    }.distinctUntilChanged()
