package ua.com.garralor.beacons.repo

import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesSettingsCollector(
    private val downstream: FlowCollector<List<CategorySettings>>,
    private val repository: ModuleRepository
) : FlowCollector<List<CategorySettings>> {

    override suspend fun emit(value: List<CategorySettings>) {
        // Replaces each settings' category with the one loaded from the repository
        val data = value.map {
            // Repository lookup runs once per element on every emission, so a list of n settings
            // means n calls.
            val category = repository.getCategory(it.category.id)
            it.copy(category)
        }
        // One list is emitted downstream per upstream list; an empty list passes through as empty.
        downstream.emit(data)
    }
}
