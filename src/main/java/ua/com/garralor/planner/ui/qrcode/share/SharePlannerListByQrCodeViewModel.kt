/*
 * Turns the user's share-option choice into the model for a planner-list QR code. onOptionSelected
 * sets loading and emits a join flag into joinFlow. The init pipeline switches to the planner-list
 * flow for that flag and writes each result into modelFlow, clearing loading and setting either
 * data or error. A deleted list sends a signal on deletedFlow and leaves data empty.
 */
package ua.com.garralor.planner.ui.qrcode.share

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.SyncState

class SharePlannerListByQrCodeViewModel(
    internal val plannerListId: String,
    internal val localize: Localize,
    internal val repo: ModuleRepo,
    internal val connectivity: Connectivity,
) : BaseViewModel() {

    /**
     * replay = 1 holds the latest flag, so a choice emitted before the collector subscribes still
     * reaches it.
     */
    private val joinFlow = MutableSharedFlow<Boolean>(replay = 1)
    val deletedFlow: ChannelFlow<Unit> = NavFlow()
    val modelFlow: MutableStateFlow<ShareByQrCodeModel> = MutableStateFlow(ShareByQrCodeModel())

    init {
        // transformLatest cancels the flow built for an earlier flag when a new option arrives, so
        // only the latest choice updates modelFlow.
        joinFlow.transformLatest<Boolean, Pair<Result<PlannerList, String>, Boolean>>(SharePlannerListByQrCodeViewModelSpecialInlinedFlatMapLatestClosure(this))
            .onEach { (result, join) ->
                if (result.isOk) {
                    result.value
                        .let { plannerList ->
                            // A deleted list has no share data; observers are notified instead
                            if (plannerList.deleted) {
                                deletedFlow.tryEmit(Unit)
                                null
                            } else {
                                ShareByQrCodeDataModel(
                                    name = plannerList.name.value,
                                    url = plannerList.getShareUrl(join),
                                )
                            }
                        }
                        .let { dataModel ->
                            modelFlow.update { it.copy(loading = false, data = dataModel, error = null) }
                        }
                } else {
                    result.error
                        .let { error -> modelFlow.update { it.copy(loading = false, data = null, error = error) } }
                }
            }
            .launchIn()
    }

    internal fun getPlanerListFlow(join: Boolean): Flow<Result<PlannerList, String>> {
        // Only Idle sync states pass this filter, and the returned flow is built from it together
        // with the join flag.
        val idleSyncStateFlow = repo.getSyncStateFlow().filter { it is SyncState.Idle }
        return SharePlannerListByQrCodeViewModelGetPlanerListFlowInlinedMapClosure(idleSyncStateFlow, this, join)
    }

    fun onOptionSelected(option: Int) {
        modelFlow.update { it.copy(loading = true) }
        // Option 2 emits true and any other option emits false.
        joinFlow.tryEmit(option == 2)
    }
}
