package ua.com.garralor.beacons.repo

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Category

internal class OffersByCategoriesCollector(
    private val downstream: FlowCollector<List<CategoryWithOffers>>,
    private val repository: ModuleRepository
) : FlowCollector<List<CategoryWithOffers>> {

    override suspend fun emit(value: List<CategoryWithOffers>) {
        // Falls back to a bare category built from the id when the provider has none
        val result = value.map { offers ->
            val categoryId = offers.category.id
            // A null from the provider never drops the entry; it keeps its id with a bare
            // category.
            val category = repository.categoryProvider.getCategoryAsync(categoryId) ?: Category(categoryId)
            offers.copy(category)
        }
        // The output list keeps the input order and size, one entry per upstream element.
        downstream.emit(result)
    }
}
