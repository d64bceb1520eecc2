/*
 * Keeps the view model's shared splitViewModels map in step with the cart's splits, then emits
 * their combined models to the collector. Entries for splits gone from the cart are removed,
 * missing ones are created and stored, and each split's non-null model flow is combined in cart
 * order.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitModel

class CheckoutViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: CheckoutViewModel,
) {

    suspend fun invoke(
        flowCollector: FlowCollector<List<CheckoutSplitModel>>,
        bigCartSplits: List<BigCart.Split>,
    ) {
        val viewModels = viewModel.splitViewModels

        // View models whose split is no longer in the cart
        val splitViewModelsToClear = viewModels.values.filter {
            // An empty split list marks every existing view model for removal.
            val containsSplitId = bigCartSplits.isNotEmpty() && bigCartSplits.any { split ->
                split.id == it.splitId
            }
            !containsSplitId
        }

        val splitIdsToClear = splitViewModelsToClear.map { it.splitId }.toSet()
        viewModels.keys.removeAll(splitIdsToClear)

        val modelFlows = mutableListOf<Flow<CheckoutSplitModel>>()

        // Reuses a stored view model by split id, so only new splits get one created.
        bigCartSplits.forEach { split ->
            val splitViewModel = viewModels[split.id] ?: viewModel.newCheckoutSplitViewModel(split)
                .also {
                    viewModels[split.id] = it
                }

            modelFlows.add(splitViewModel.getModelFlow().filterNotNull())
        }

        // Combining no flows would emit nothing, so one empty list is emitted instead.
        if (modelFlows.isEmpty()) {
            flowCollector.emitAll(flowOf(emptyList()))
        } else {
            // Emits only after every split's flow has produced a non-null model.
            flowCollector.emitAll(combine(modelFlows) { it.toList() })
        }
    }
}
