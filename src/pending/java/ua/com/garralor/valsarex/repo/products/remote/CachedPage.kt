/*
 * Joins Page and Cached over one item list; mapItems must return another CachedPage, not a plain
 * Page.
 */
package ua.com.garralor.valsarex.repo.products.remote

import ua.com.garralor.valsarex.repo.cache.Cached

interface CachedPage<out T> : Page<T>, Cached<List<T>> {

    override suspend fun <R> mapItems(transform: suspend (T) -> R): CachedPage<R>
}
