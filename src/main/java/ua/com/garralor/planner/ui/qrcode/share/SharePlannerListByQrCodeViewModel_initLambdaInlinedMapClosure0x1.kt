package ua.com.garralor.planner.ui.qrcode.share

import com.github.michaelbull.result.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.planner.repo.PlannerList

/** Pairs every planner list result of [source] with the [join] flag it was requested with. */
class SharePlannerListByQrCodeViewModel_initLambdaInlinedMapClosure0x1(
    private val source: Flow<Result<PlannerList, String>>,
    private val join: Boolean,
) : Flow<Pair<Result<PlannerList, String>, Boolean>> {

    /**
     * The flag is fixed per instance, so each emitted pair carries the option in force when this
     * flow was built, even if later results arrive after the user picks another.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Result<PlannerList, String>, Boolean>>) {
        source.collect { result -> collector.emit(result to join) }
    }
}
