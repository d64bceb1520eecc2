package ua.com.garralor.valsarex.ui.dodo.slots.set

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlots
import ua.com.garralor.valsarex.ui.dodo.slots.toDodoSlotsModelState

/**
 * The checkout's choice of the delivery slot of the cart ("cartId", as CheckoutFragmentDirections
 * .toDodoSlots puts it): the days and their slots, the cart's slot (or the nearest) chosen; the
 * button sets the chosen one on the cart and closes the screen.
 */
class DodoSlotsFragment : ComposeFragment() {

    private val cartId: String get() = requireNotNull(requireArguments().getString("cartId")) { "Required argument \"cartId\" is missing" }

    private val viewModel: DodoSlotsViewModel by viewModel { parametersOf(cartId) }

    override val localize: Localize by inject(LOCALIZE)

    override fun setUpObservers() {
        observe(viewModel.finishFlow) { navBack() }
        observe(viewModel.errorFlow) { showMessage(it) }
    }

    @Composable
    override fun View() {
        val slots = viewModel.slotsFlow.collectAsState().value
        val activeSlot = viewModel.activeSlotFlow.collectAsState().value
        val loading = viewModel.loadingFlow.collectAsState().value
        ColumnScaffold(
            topBar = { TopAppBar(title = localizeR(R.string.mc_dodo_slots_title), onNavigationClick = { navBack() }) },
            contentPadding = PaddingValues(16.dp),
            scrollable = true,
        ) {
            if (slots != null) {
                val state = remember(slots, activeSlot) { slots.toDodoSlotsModelState(activeSlot) }
                DodoSlots(localizeR(R.string.mc_dodo_slot_msg), state.value)
                Spacer(Modifier.height(24.dp).weight(1f))
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    text = localizeR(R.string.mc_dodo_slots_ok),
                    onClick = { state.value.activeSlot?.let(viewModel::save) },
                    enabled = state.value.activeSlot != null,
                    inProgress = loading,
                )
            }
        }
    }
}
