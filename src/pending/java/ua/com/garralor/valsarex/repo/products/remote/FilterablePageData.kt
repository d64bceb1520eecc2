/*
 * Filterable page without cache metadata, holding a total size, its items and optional filters.
 */
package ua.com.garralor.valsarex.repo.products.remote

import ua.com.garralor.valsarex.repo.filters.Filters

internal data class FilterablePageData<out T>(
        override val totalSize: Int?,
        override val items: List<T>,
        override val filters: Filters?
) : FilterablePage<T> {

    /**
     * Items are transformed one at a time in order; filters and totalSize are reused as they are,
     * so a null stays null.
     */
    override suspend fun <R> mapItems(transform: suspend (T) -> R): FilterablePageData<R> =
            FilterablePageData(
                    filters = filters,
                    totalSize = totalSize,
                    items = items.map { transform(it) }
            )
}
