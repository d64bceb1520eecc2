/*
 * Forwards every result of the presenter's list flow for one id, tagging each result with the
 * forSameUse flag it was requested with. Its type is a suspending extension on FlowCollector that
 * takes the (id, flag) pair, so it can serve as a transform lambda.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.garralor.planner.repo.PlannerList

class ShareShoppingListByQrCodePresenterListenForListDataInlinedFlatMapLatestClosure(
    private val presenter: ShareShoppingListByQrCodePresenter
) : suspend FlowCollector<Pair<Result<PlannerList, String>, Boolean>>.(Pair<String, Boolean>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Pair<Result<PlannerList, String>, Boolean>>,
        pair: Pair<String, Boolean>
    ) {
        presenter.getPlanerListFlow(pair.first, pair.second).let {
            // Pairs every result with the forSameUse flag it was requested with
            val f = object : Flow<Pair<Result<PlannerList, String>, Boolean>> {
                override suspend fun collect(collector: FlowCollector<Pair<Result<PlannerList, String>, Boolean>>) {
                    it.collect {
                        collector.emit(Pair(it, pair.second))
                    }
                }
            }
            // emitAll suspends until the inner flow ends or its collection is cancelled.
            collector.emitAll(f)
        }
    }
}
