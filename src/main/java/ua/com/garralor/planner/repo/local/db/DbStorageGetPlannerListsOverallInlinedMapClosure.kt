/*
 * Converts each value of an untyped source flow into a list of PlannerListOverallData through
 * totoPlannerListOverallDatas. Collector does the mapping and forwards the result on the same
 * coroutine that collects the source.
 */
package ua.com.garralor.planner.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.PlannerListOverallData

internal class DbStorageGetPlannerListsOverallInlinedMapClosure(private val source: Flow<Any?>) :
        Flow<List<PlannerListOverallData>> {

    override suspend fun collect(collector: FlowCollector<List<PlannerListOverallData>>) {
        source.collect(Collector(collector))
    }

    internal class Collector<T>(
            private val downstream: FlowCollector<List<PlannerListOverallData>>
    ) : FlowCollector<T> {

        /**
         * A null or non-List value makes the cast throw, and the exception propagates up through
         * collect.
         */
        override suspend fun emit(value: T) {
            // List<Nothing> fits the mapper's receiver whatever its element type
            downstream.emit((value as List<Nothing>).totoPlannerListOverallDatas())
        }
    }
}
