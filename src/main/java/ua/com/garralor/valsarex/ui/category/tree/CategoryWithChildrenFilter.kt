/*
 * Removes categories whose children are null or empty from each list, then emits the result
 * downstream.
 */
package ua.com.garralor.valsarex.ui.category.tree

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.categories.Category

class CategoryWithChildrenFilter(
    private val downstream: FlowCollector<List<Category>>
) : FlowCollector<List<Category>> {

    override suspend fun emit(value: List<Category>) {
        downstream.emit(
            value
                .filter {
                    // takeIf turns an empty list into null, so empty and null children are dropped
                    // alike; a list that ends up empty is still emitted.
                    it.children?.takeIf { it.isNotEmpty() } != null
                }
        )
    }
}
