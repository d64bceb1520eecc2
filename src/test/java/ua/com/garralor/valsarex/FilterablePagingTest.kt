package ua.com.garralor.valsarex

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.common.FilterablePagingSourceFactory
import ua.com.garralor.valsarex.common.PageKey
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.PriceRangeFilter
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.tortevio.core.data.Money

/** The numbered pages of a filterable list (promotions, products): keys, the selected filters, retries. */
@RunWith(RobolectricTestRunner::class)
class FilterablePagingTest {
    private val offered = Filters.empty.copy(price = PriceRangeFilter(Money(100), Money(900)))
    private val requests = mutableListOf<Pair<PageParams, Filters?>>()

    private fun refresh(key: PageKey?) = LoadParams.Refresh(key, 12, false)

    @Test
    fun pagesRunUntilTheTotalWithTheSelectedFilters() = runBlocking {
        val factory = FilterablePagingSourceFactory { params, filters ->
            requests += params to filters
            Ok(FilterablePage((1..12).map { "p${params.number}-$it" }, 30, offered))
        }
        val first = factory.create().load(refresh(null)) as LoadResult.Page
        assertNull(first.prevKey)
        assertEquals(PageKey(2, 30, offered), first.nextKey)
        assertEquals(offered, factory.filtersFlow.first())
        assertEquals(30, factory.totalSizeFlow.first())

        // The third page of 12 reaches the 30 items: no page after it.
        val third = factory.create().load(refresh(PageKey(3, 30, offered))) as LoadResult.Page
        assertEquals(PageKey(2, 30, offered), third.prevKey)
        assertNull(third.nextKey)

        val source = factory.create()
        factory.setSelectedFilters(offered)
        assertTrue(source.invalid)
        factory.create().load(refresh(null))
        assertEquals(listOf<Filters?>(null, null, offered), requests.map { it.second })
        assertEquals(listOf(1, 3, 1), requests.map { it.first.number })
        assertEquals(12, requests.last().first.size)
    }

    @Test
    fun failedPageIsRetriedTwiceThenReported() = runBlocking {
        var calls = 0
        val factory = FilterablePagingSourceFactory<String> { _, _ ->
            calls++
            Err(ApiError.NoInternet("offline"))
        }
        val result = factory.create().load(refresh(null))
        assertTrue(result is LoadResult.Error)
        assertEquals(3, calls)
    }
}
