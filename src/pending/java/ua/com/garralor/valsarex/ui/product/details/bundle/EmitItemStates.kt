package ua.com.garralor.valsarex.ui.product.details.bundle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService

/** Emits the cart states of the item keyed by the article and the given bundle options */
internal suspend fun ProductBundleOptionsViewModel.emitItemStates(
    collector: FlowCollector<Pair<CartItemKey, CartItemState>>,
    cartService: CartService,
    options: Map<Int, List<CartItemKey.BundleOptionValue>>
) {
    // The key combines the article with the selected option values, so each distinct selection has
    // its own cart state stream.
    val key = CartItemKey(article, options)
    val itemStateFlow = cartService.getItemStateFlow(key)
    // emitAll suspends until the item state flow completes, so each pair carries the key it was
    // requested for.
    collector.emitAll(KeyedItemStateFlow(itemStateFlow, key))
}
