/*
 * Adapts an untyped source flow into a flow of domain tag lists: collecting it collects the source
 * through a collector that casts each value to tag entities, maps them with toUserTag and re-emits
 * downstream.
 */
package ua.com.garralor.planner.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.repo.local.db.entity.UserTagEntity

class DbStorageGetUserTagsFlowInlinedMapClosure(private val flow: Flow<Any?>) : Flow<List<UserTag>> {
    override suspend fun collect(collector: FlowCollector<List<UserTag>>) {
        flow.collect(UserTagCollector(collector))
    }

    // Converts each emitted list of tag entities into domain tags
    class UserTagCollector<T>(
        private val collector: FlowCollector<List<UserTag>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null or non-List value fails this cast; element types are only checked when each
            // element reaches toUserTag.
            collector.emit((value as List<UserTagEntity>).map { it.toUserTag() })
        }
    }
}
