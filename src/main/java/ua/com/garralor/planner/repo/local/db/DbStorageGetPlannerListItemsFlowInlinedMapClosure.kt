/*
 * Adapts a flow of item entity lists into a flow of domain item lists. collect subscribes to the
 * source with a Collector, which maps each emitted list element by element before passing it on.
 */
package ua.com.garralor.planner.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity

internal class DbStorageGetPlannerListItemsFlowInlinedMapClosure(private val source: Flow<List<PlannerItemEntity>>) :
        Flow<List<PlannerItem>> {
    override suspend fun collect(collector: FlowCollector<List<PlannerItem>>) {
        source.collect(Collector(collector))
    }

    internal class Collector<T>(private val downstream: FlowCollector<List<PlannerItem>>) :
            FlowCollector<T> {

        override suspend fun emit(value: T) {
            downstream.emit(
                    (value as List<PlannerItemEntity>).map {
                        PlannerListItemMapper.mapFromPlannerItemEntity(it)
                    })
        }
    }
}
