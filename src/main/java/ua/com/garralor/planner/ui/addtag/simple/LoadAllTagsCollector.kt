/*
 * Passes each emitted tag list on to the downstream collector after removing every tag marked
 * deleted.
 */
package ua.com.garralor.planner.ui.addtag.simple

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.planner.repo.UserTag

class LoadAllTagsCollector(private val downstream: FlowCollector<List<UserTag>>) : FlowCollector<List<UserTag>> {
    override suspend fun emit(value: List<UserTag>) {
        downstream.emit(value.filter { !it.deleted })
    }
}
