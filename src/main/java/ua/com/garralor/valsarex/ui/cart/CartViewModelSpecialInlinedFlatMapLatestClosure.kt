/*
 * Turns each cart into a flow of bottom models and passes on all of that flow's values. A cart
 * that is null, or that has no splits, yields a single null.
 */
package ua.com.garralor.valsarex.ui.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.valsarex.repo.cart.BigCart

internal class CartViewModelSpecialInlinedFlatMapLatestClosure(
        private val viewModel: CartViewModel
) : suspend (FlowCollector<CartBottomModel?>, BigCart?) -> Unit {
    override suspend fun invoke(
            collector: FlowCollector<CartBottomModel?>,
            cart: BigCart?
    ) {
        // A missing cart or one without splits has no bottom model
        val cartWithSplits = cart?.let {
            if (it.splits.isEmpty())
                null
            else it
        }
        // If the view model returns no flow for a cart with splits, a lone null is used instead,
        // so the collector still gets a value.
        val flow: Flow<CartBottomModel?> =
                if (cartWithSplits == null)
                    flowOf(null)
                else viewModel.CartBottomModelFlow(
                        cartWithSplits
                ) ?: flowOf(null)
        // emitAll suspends until the chosen flow completes, handing each of its values to the
        // collector.
        collector.emitAll(flow)
    }
}
