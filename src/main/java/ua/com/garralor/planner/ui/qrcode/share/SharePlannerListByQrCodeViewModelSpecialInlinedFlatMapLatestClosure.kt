/*
 * A suspend function object that, for a Boolean flag, forwards everything from the model's
 * planner-list flow for that flag, wrapped in
 * SharePlannerListByQrCodeViewModel_initLambdaInlinedMapClosure0x1 with the same flag.
 */
package ua.com.garralor.planner.ui.qrcode.share

import kotlinx.coroutines.flow.FlowCollector
import com.github.michaelbull.result.Result
import ua.com.garralor.planner.repo.PlannerList
import kotlinx.coroutines.flow.emitAll

class SharePlannerListByQrCodeViewModelSpecialInlinedFlatMapLatestClosure(private val model: SharePlannerListByQrCodeViewModel) : suspend (FlowCollector<Pair<Result<PlannerList, String>, Boolean>>, Boolean) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<Result<PlannerList, String>, Boolean>>, value: Boolean) {
        // emitAll suspends until the inner flow completes or collection is cancelled.
        collector.emitAll(SharePlannerListByQrCodeViewModel_initLambdaInlinedMapClosure0x1(model.getPlanerListFlow(value), value))
    }
}
