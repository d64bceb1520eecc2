/*
 * Adds optional filters to a cached page; mapping items must keep both cache metadata and filters.
 */
package ua.com.garralor.valsarex.repo.products.remote

import ua.com.garralor.valsarex.repo.filters.Filters

interface FilterableCachedPage<out T> : CachedPage<T> {

    val filters: Filters?

    override suspend fun <R> mapItems(transform: suspend (T) -> R): FilterableCachedPage<R>
}
