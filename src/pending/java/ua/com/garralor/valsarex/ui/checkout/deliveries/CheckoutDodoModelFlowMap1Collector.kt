/*
 * For each optional slot, rewrites the slot entry of the shared delivery model and then signals
 * downstream with Unit. The state is updated before the emit, so a subscriber reacting to that
 * Unit already sees the new slot.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav

class CheckoutDodoModelFlowMap1Collector(
    private val collector: FlowCollector<Unit>,
    private val flow: MutableStateFlow<DodoDeliveryModel>,
    private val viewModel: CheckoutDeliveriesViewModel
) : FlowCollector<DodoSlot?> {

    override suspend fun emit(value: DodoSlot?) {
        // Stores the localized active slot label (or clears it) in the model state
        flow.update { model ->
            model.copy(
                slot = value?.let { slot ->
                    DodoDeliverySlotModel(
                        label = viewModel.localize(R.string.mc_checkout_active_slot, slot.label),
                        onClick = { viewModel.shared.navFlow.tryEmit(CheckoutNav.ToDodoSlots) }
                    )
                }
            )
        }

        // Unit carries no data. A null slot still emits once, after clearing the slot from the
        // state.
        collector.emit(Unit)
    }
}
