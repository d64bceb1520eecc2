package ua.com.garralor.valsarex.ui.dodo.slots.set

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import ua.com.garralor.valsarex.repo.dodo.DodoSlotDay

/**
 * Picking the delivery slot of the cart [cartId]: the slots are fetched at start; a chosen slot is
 * set on the cart and the screen finishes, a failure stays on screen as an error.
 */
class DodoSlotsViewModel(
    private val cartId: String,
    private val dodoRepo: DodoRepo,
) : BaseViewModel() {

    val slotsFlow: MutableStateFlow<Map<DodoSlotDay, List<DodoSlot>>?> = dodoRepo.getSlotsFlow()

    val activeSlotFlow: MutableStateFlow<DodoSlot?> = dodoRepo.getActiveSlotFlow()

    val loadingFlow = MutableStateFlow(false)

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    val finishFlow: ChannelFlow<Unit> = NavFlow()

    init {
        loadingFlow.trueWhileLaunch {
            dodoRepo.getSlots(cartId).onFailure { errorFlow.tryEmit(it) }
        }
    }

    fun save(slot: DodoSlot) {
        loadingFlow.trueWhileLaunch {
            dodoRepo.setSlot(cartId, slot)
                .onSuccess { finishFlow.tryEmit(Unit) }
                .onFailure { errorFlow.tryEmit(it) }
        }
    }
}
