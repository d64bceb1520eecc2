/*
 * Exposes a flow of split model lists built on a flow of split lists. Each collect call collects
 * the source through a fresh converting collector, which writes its results to the caller's
 * collector.
 */
package ua.com.garralor.valsarex.ui.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.ui.cart.split.CartSplitModel

internal class 	CartViewModelSpecialInlinedMapClosure
(
		private val
		source : Flow<List<BigCart.Split>?>,
		private val
		viewModel : CartViewModel
) :  Flow<List<CartSplitModel>?> {
    override suspend fun collect(collector: FlowCollector<List<CartSplitModel>?>) {
// A new collector is made for every collect call, so separate collections share only the view
// model.
source.collect(
        CartViewModelSplitCollector(
                downstream = collector,
                viewModel = viewModel
        )
)
    }

}
