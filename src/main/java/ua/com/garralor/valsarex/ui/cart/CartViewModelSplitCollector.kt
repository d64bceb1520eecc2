/*
 * Converts every list of cart splits it receives into a list of split models and emits it
 * downstream. Order is kept, so the nth model comes from the nth split. Each model pairs an
 * optional header with the item model flows that the split view model builds for that split's
 * items.
 */
package ua.com.garralor.valsarex.ui.cart

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.ui.cart.split.CartSplitHeaderModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitHeaderSubtitle
import ua.com.garralor.valsarex.ui.cart.split.CartSplitModel

internal class 	CartViewModelSplitCollector
(
		private val
		downstream : FlowCollector<List<CartSplitModel>?>,
		private val
		viewModel : CartViewModel
) :  FlowCollector<List<BigCart.Split>?> {
    // For example, two splits give headers with indexes 0 and 1, while a single split gives a
    // model with no header.
    override suspend fun emit(value: List<BigCart.Split>?) {
        // Null is forwarded rather than dropped, so downstream also sees missing splits. An empty
        // list becomes an empty list of models.
        if (value == null)
            downstream.emit(null)
        else downstream.emit(
                value
                        .mapIndexed { index, split ->
                            CartSplitModel(
                                    // Split headers are shown only when there is more than one split
                                    if (value.size <= 1)
                                        null
                                    else CartSplitHeaderModel(
                                            null,
                                            {},
                                            viewModel.localize,
                                            index,
                                            CartSplitHeaderSubtitle(
                                                    viewModel.localize,
                                                    split,
                                                    null
                                            )
                                    ),
                                    viewModel.splitViewModel.toCartItemModelFlows(
                                            split.items,
                                            viewModel.dodo
                                    )

                            )
                        }
        )
    }

}
