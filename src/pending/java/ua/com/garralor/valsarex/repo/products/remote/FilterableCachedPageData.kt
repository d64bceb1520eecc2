/*
 * Immutable filterable cached page; mapItems rebuilds it with transformed items and passes hash,
 * expiry, size and filters through untouched.
 */
package ua.com.garralor.valsarex.repo.products.remote

import ua.com.garralor.valsarex.repo.filters.Filters

internal data class FilterableCachedPageData<out T>(
        override val hash: String?,
        override val expireAfter: Int?,
        override val totalSize: Int?,
        override val items: List<T>,
        override val filters: Filters?
) : FilterableCachedPage<T> {

    /**
     * Exposes the items as the cached data, as CachedPageData does.
     */
    override val data: List<T>
        get() = items

    /**
     * The inline map calls the suspend transform once per item, sequentially in list order; an
     * exception from any call aborts the whole mapping.
     */
    override suspend fun <R> mapItems(transform: suspend (T) -> R): FilterableCachedPageData<R> =
            FilterableCachedPageData(
                    hash = hash,
                    expireAfter = expireAfter,
                    filters = filters,
                    totalSize = totalSize,
                    items = items.map { transform(it) }
            )
}
