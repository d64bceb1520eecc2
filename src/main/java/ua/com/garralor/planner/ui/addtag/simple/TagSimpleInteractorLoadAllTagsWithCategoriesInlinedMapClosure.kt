/*
 * A flow that collects its upstream through LoadAllTagsCollector, so each tag list arrives without
 * deleted tags.
 */
package ua.com.garralor.planner.ui.addtag.simple

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.planner.repo.UserTag

class TagSimpleInteractorLoadAllTagsWithCategoriesInlinedMapClosure(private val upstream: Flow<List<UserTag>>) : Flow<List<UserTag>> {
    override suspend fun collect(collector: FlowCollector<List<UserTag>>) {
        upstream.collect(LoadAllTagsCollector(collector))
    }
}
