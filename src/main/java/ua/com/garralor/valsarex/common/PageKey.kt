package ua.com.garralor.valsarex.common

import androidx.paging.PagingSource
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.remote.PageParams

/**
 * A page of a filterable list: its 1-based number, the list's total size and the filters the
 * server offered with the first page.
 */
data class PageKey(val number: Int, val totalSize: Int, val filters: Filters?) {
    /** The page before this one, or null on the first page. */
    fun prev(): PageKey? = if (number > 1) copy(number = number - 1) else null

    /** The page after this one, or null when pages of [pageSize] already hold the total. */
    fun next(pageSize: Int): PageKey? = if (number * pageSize < totalSize) copy(number = number + 1) else null
}

/** The request for the page [key] (the first page when null) in pages of the load size. */
fun PageParams(key: PageKey?, params: PagingSource.LoadParams<PageKey>) =
    PageParams(number = key?.number ?: 1, size = params.loadSize)

/**
 * Pages are numbered, so the first load takes one page like every later one (the library's default
 * would load three).
 */
fun PagingConfig(pageSize: Int) = androidx.paging.PagingConfig(
    pageSize = pageSize,
    initialLoadSize = pageSize,
    enablePlaceholders = false,
)
