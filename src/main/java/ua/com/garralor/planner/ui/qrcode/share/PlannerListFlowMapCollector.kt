/*
 * Turns each upstream emission into a fresh read of the model's planner list and emits one Result
 * downstream: the list if it already has a share URL, otherwise an error message. The emitted
 * value only triggers the lookup, and the data comes from model.repo through model.plannerListId.
 * If the stored list has no URL and the device is online, the list goes through updatePlannerList
 * and is checked again.
 */
package ua.com.garralor.planner.ui.qrcode.share

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.planner.R
import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.SyncState

/**
 * join is passed to getShareUrl on both the stored and the updated list, so both checks use the
 * same URL kind.
 */
class PlannerListFlowMapCollector<T>(val collector: FlowCollector<Result<PlannerList, String>>, private val model: SharePlannerListByQrCodeViewModel, private val join: Boolean) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val syncState = value as SyncState
        val result = when (val rawList = model.repo.getPlannerList(model.plannerListId)) {
            // A missing list is reported as an empty, deleted one
            null -> Ok(
                PlannerList(
                    id = "",
                    name = Modifiable(""),
                    description = Modifiable(""),
                    deleted = true,
                )
            )
            else -> {
                val shareUrl = rawList.getShareUrl(join)
                when {
                    shareUrl.isNotEmpty() -> Ok(rawList)
                    // The connectivity check comes before the update, so no repository update is
                    // tried while offline.
                    !model.connectivity.isOnline() -> Err(
                        model.localize(R.string.missing_internet_connection_error)
                    )
                    else -> {
                        val updatedList = model.repo.updatePlannerList(
                            rawList
                        )
                        when {
                            // A list that the update reports as deleted is passed on as Ok even
                            // when it has no share URL.
                            updatedList.deleted -> Ok(updatedList)
                            updatedList.getShareUrl(join).isEmpty() -> Err(
                                model.localize(
                                    R.string.server_unavailable_error
                                )
                            )
                            else -> Ok(updatedList)
                        }
                    }
                }
            }
        }
        // Exactly one Result is emitted for each upstream value.
        collector.emit(result)
    }
}
