/*
 * Builds one flow of item models for a given list of cart items and hands it to the collector, in
 * the shape of a flatMapLatest body. Each item's model is combined with that item's own state, the
 * shared item states and the item's cart attributes. Because combine emits whenever any source
 * emits, a change in any of these re-emits that item. All per-item flows are then combined and
 * mapped together into one result.
 */
package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ua.com.garralor.valsarex.repo.cart.CartItem

// Turns the cart items into one combined flow of item models and emits it.
class CartItemsViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: CartItemsViewModel,
) : suspend (FlowCollector<Any?>, List<CartItem>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, items: List<CartItem>) {
        // The flag is read once per item list, so a change to it only takes effect with the next
        // list.
        val isDodoActive = viewModel.shopRepo.isDodoActive
        val itemFlows = items.map { item ->
            val cartItemModel = item.toCartItemModel(
                viewModel.localize,
                CartItemsViewModelModelsFlowModelClosure1x1x1(viewModel, item),
                CartItemsViewModelModelsFlowModelClosure1x1x2(viewModel, item),
            )
            val itemStateFlow = viewModel.cartService.getItemStateFlow(item.id)
            val itemStatesFlow = viewModel.cartService.getItemStatesFlow()
            val stateFlow = combine(
                itemStateFlow,
                CartItemsViewModelModelsFlowLambdaLambdaInlinedMapClosure7x5x1(itemStatesFlow, viewModel)
                    .distinctUntilChanged(),
                CartItemsViewModelModelsFlowClosure1x1x2(cartItemModel, viewModel, isDodoActive, item),
            )
            val attributesFlow = viewModel.productRepo.getCartAttributesFlow(item.id.article)
            combine(
                stateFlow,
                CartItemsViewModelModelsFlowLambdaLambdaInlinedMapClosure7x5x2(attributesFlow),
                CartItemsViewModelModelsFlowClosure1x1x4(),
            )
        }
        collector.emitAll(
            CartItemsViewModelModelsFlowLambdaInlinedMapClosure7x1(
                if (itemFlows.isEmpty()) {
                    // An empty cart gets one empty list straight away rather than going through
                    // the combine step.
                    flowOf(emptyList())
                } else {
                    CartItemsViewModelModelsFlowLambdaInlinedCombineClosure7x1(itemFlows.toList().toTypedArray())
                }
            )
        )
    }
}
