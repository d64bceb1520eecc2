/*
 * Wraps a SyncState flow so that collecting it collects the upstream through
 * PlannerListFlowMapCollector, which maps each state to a planner-list Result for the join flag.
 */
package ua.com.garralor.planner.ui.qrcode.share

import com.github.michaelbull.result.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.SyncState

class SharePlannerListByQrCodeViewModelGetPlanerListFlowInlinedMapClosure(val flow: Flow<SyncState>, private val model: SharePlannerListByQrCodeViewModel, private val join: Boolean) : Flow<Result<PlannerList, String>> {

    override suspend fun collect(collector: FlowCollector<Result<PlannerList, String>>) {
        // Nothing runs until collect is called, and each collection collects flow again.
        flow.collect(PlannerListFlowMapCollector(collector, model, join))
    }
}
