/*
 * Wraps a database flow of nullable list-with-count rows so each emission reaches the downstream
 * collector as a PlannerList, or as null when the row is null. Nothing is read from the source
 * until collect is called.
 */
package ua.com.garralor.planner.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.local.db.entity.PlannerListWithItemCount

internal class DbStorageGetPlannerListFlowInlinedMapClosure(private val source: Flow<PlannerListWithItemCount?>) :
        Flow<PlannerList?> {

    override suspend fun collect(collector: FlowCollector<PlannerList?>) {
        source.collect(Collector(collector))
    }

    internal class Collector<T>(private val downstream: FlowCollector<PlannerList?>) :
            FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The safe call passes a null row on as null instead of mapping it.
            val plannerList = (value as PlannerListWithItemCount?)?.toPlannerList()
            downstream.emit(plannerList)
        }
    }
}
