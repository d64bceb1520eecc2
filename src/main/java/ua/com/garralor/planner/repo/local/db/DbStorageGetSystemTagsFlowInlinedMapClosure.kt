/*
 * Maps a flow of system tag entity lists to a flow of SystemTag lists. Each entity is converted
 * with toSystemTag, and the whole converted list is emitted once per source emission.
 */
package ua.com.garralor.planner.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.local.db.entity.SystemTagEntity

internal class DbStorageGetSystemTagsFlowInlinedMapClosure(private val source: Flow<List<SystemTagEntity>>) :
        Flow<List<SystemTag>> {

    override suspend fun collect(collector: FlowCollector<List<SystemTag>>) {
        source.collect(Collector(collector))
    }

    internal class Collector<T>(private val downstream: FlowCollector<List<SystemTag>>) :
            FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Only the List type is checked at runtime because element types are erased, so a
            // wrong element would fail only when it is mapped.
            val systemTags = (value as List<SystemTagEntity>)
                    .map { it.toSystemTag() }

            downstream.emit(systemTags)
        }
    }
}
