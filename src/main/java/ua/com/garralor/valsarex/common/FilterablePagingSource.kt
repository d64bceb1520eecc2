/*
 * Adapts a suspend page loader that returns a Result into a Paging source keyed by PageKey. Each
 * load publishes the resolved key's total size and filters to two state flows for observers, then
 * returns a page. Failed loads go through a delayed retry that calls load again and shares one
 * atomic counter.
 */
package ua.com.garralor.valsarex.common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams

class FilterablePagingSource<T : Any>(
    private val loadPage: suspend (params: PageParams) -> Result<FilterablePage<T>, ApiError>
) : PagingSource<PageKey, T>() {

    /**
     * Counts the retries already made, and is reset to zero only when maybeRetry gives up.
     */
    private var retryCountRef = AtomicInteger(0)

    // Retries the block after a delay, up to two times, unless the source was invalidated.
    private suspend fun maybeRetry(
        block: suspend () -> LoadResult<PageKey, T>,
        error: ApiError
    ): LoadResult<PageKey, T> {
        // Starting from zero, a failing load runs three times with two 2000 ms waits: counts 0 and
        // 1 allow a retry, and at 2 the error is returned.
        if (invalid || retryCountRef.get() >= 2) {
            retryCountRef.set(0)
            return LoadResult.Error(error)
        }
        delay(2000)
        // The source can be invalidated during the delay, so this is checked again before another
        // request.
        if (invalid) return LoadResult.Error(error)
        retryCountRef.incrementAndGet()
        return block()
    }

    val totalSizeFlow = MutableStateFlow<Int?>(null)
    val filtersFlow = MutableStateFlow<Filters?>(null)

    override fun getRefreshKey(state: PagingState<PageKey, T>): PageKey? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Prefers the key before the next page, and otherwise derives one from the previous key's
        // totalSize divided by its number.
        return (closestPage.nextKey?.prev()) ?: closestPage.prevKey?.let {
            it.next(it.totalSize / it.number)
        }
    }

    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, T> {
        val response = loadPage(PageParams(params.key, params))

        response.get()?.let {
            // The first load has no key, so page 1 is built from the response, using the item
            // count when no total is given.
            val key = params.key ?: PageKey(1, it.totalSize ?: it.items.size, it.filters)
            totalSizeFlow.value = key.totalSize
            filtersFlow.value = key.filters

            // An empty item list ends forward paging by giving no next key.
            return LoadResult.Page(
                it.items, key.prev(), if (it.items.isNotEmpty()) key.next(params.loadSize) else null
            )
        } ?: run {
            // With no value, the Result holds an error, which the retry passes on if it gives up.
            return maybeRetry({ load(params) }, response.getError()!!)
        }
    }
}
