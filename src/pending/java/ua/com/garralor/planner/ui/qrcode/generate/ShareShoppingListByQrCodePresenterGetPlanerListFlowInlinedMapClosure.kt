/*
 * Turns each sync-state signal from upstream into a fresh lookup of one planner list, then emits
 * either the list or a localized error message. It reads and writes presenter state through its
 * repository, connectivity check, refresh call and name flow, and caches nothing between
 * emissions.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.R
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.SyncState

class ShareShoppingListByQrCodePresenterGetPlanerListFlowInlinedMapClosure(
    private val upstream: Flow<SyncState>,
    private val presenter: ShareShoppingListByQrCodePresenter,
    private val id: String,
    private val forSameUse: Boolean
) : Flow<Result<PlannerList, String>> {
    override suspend fun collect(collector: FlowCollector<Result<PlannerList, String>>) {
        upstream.collect(object : FlowCollector<SyncState> {
            override suspend fun emit(value: SyncState) {
                // The emitted SyncState value is never read; it only triggers a re-read of the
                // list by id.
                val list = presenter.repo.getPlannerList(id)
                val emitValue = if (list == null) {
                    // Unknown list: report an empty list that is marked as deleted
                    Ok(PlannerList(id = "", deleted = true, version = 0))
                } else {
                    // The name is published before the availability check, so it updates even when
                    // the result ends up as an error.
                    presenter.plannerListNameFlow.tryEmit(list.name.value)
                    if (presenter.isShareDataAvailable(list, forSameUse)) {
                        Ok(list)
                    } else {
                        // When offline, no refresh is tried, so missing share data yields an error
                        // at once.
                        if (!presenter.connectivity.isOnline()) {
                            Err(presenter.localize(R.string.missing_internet_connection_error))
                        } else {
                            val newList = presenter.updatePlannerListData(list)
                            // A refreshed list that came back deleted still counts as success,
                            // even without share data.
                            if (newList.deleted || presenter.isShareDataAvailable(
                                    newList,
                                    forSameUse
                                )
                            ) {
                                Ok(newList)
                            } else {
                                Err(presenter.localize(R.string.server_unavailable_error))
                            }
                        }
                    }
                }
                collector.emit(emitValue)
            }
        })
    }
}
