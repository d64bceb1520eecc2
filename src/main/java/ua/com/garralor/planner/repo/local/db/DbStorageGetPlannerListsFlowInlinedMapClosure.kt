/*
 * Turns each value from an untyped source flow into a list of PlannerList through toPlannerLists.
 * It emits one mapped list per source emission, in source order.
 */
package ua.com.garralor.planner.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.PlannerList

internal class DbStorageGetPlannerListsFlowInlinedMapClosure(private val source: Flow<Any?>) : Flow<List<PlannerList>> {

    override suspend fun collect(collector: FlowCollector<List<PlannerList>>) {
        // Each call to collect starts a separate collection of the source.
        source.collect(Collector(collector))
    }

    internal class Collector<T>(private val downstream: FlowCollector<List<PlannerList>>) :
            FlowCollector<T> {

        override suspend fun emit(value: T) {
            // List<Nothing> fits the mapper's receiver whatever its element type
            downstream.emit((value as List<Nothing>).toPlannerLists())
        }
    }
}
