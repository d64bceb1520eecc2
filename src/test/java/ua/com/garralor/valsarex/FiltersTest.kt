package ua.com.garralor.valsarex

import android.os.Parcel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.common.remote.filters.FiltersResponse
import ua.com.garralor.valsarex.repo.common.remote.filters.toFilters
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.filters.CategoryFilter
import ua.com.garralor.valsarex.repo.filters.CategoryFilterGroupId
import ua.com.garralor.valsarex.repo.filters.FilterGroupId
import ua.com.garralor.valsarex.repo.filters.FilterId
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.FiltersCacheSerializer
import ua.com.garralor.valsarex.repo.filters.FiltersParceler
import ua.com.garralor.valsarex.repo.filters.PriceRangeFilter
import ua.com.garralor.valsarex.repo.filters.TextFilter
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter

/** The product filters as the server sends them, as the cache and a parcel keep them, and as a request sends the selection. */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {
    private val json = Json { ignoreUnknownKeys = true }
    private val brand = FilterGroupId("brand")

    private val answer = """
        {"hash":"f1","expireCache":600,
         "price":{"min":1000,"max":250000},
         "category":[{"id":11,"name":"Milk","count":4},{"id":12,"name":"Cheese"}],
         "text":[{"code":"brand","label":"Brand","options":[{"code":"acme","label":"Acme","count":3},{"label":"no code"}]},
                 {"label":"group without a code"}]}
    """

    private val filters = Filters(
        price = PriceRangeFilter(Money(1000), Money(250000)),
        categories = listOf(
            CategoryFilter(FilterId("11", CategoryFilterGroupId), 4, "Milk", emptyList()),
            CategoryFilter(FilterId("12", CategoryFilterGroupId), 0, "Cheese", emptyList()),
        ),
        textGroups = listOf(TextGroupFilter(brand, "Brand", listOf(TextFilter(FilterId("acme", brand), "Acme", 3)))),
    )

    @Test
    fun serverFiltersDropOptionsWithoutCodes() {
        assertEquals(filters, json.decodeFromString(FiltersResponse.serializer(), answer).toFilters())
    }

    @Test
    fun cacheAndParcelKeepTheFilters() {
        val cached = FiltersCacheSerializer.encodeToString(json, filters)
        assertEquals(filters, FiltersCacheSerializer.decodeFromString(json, cached))
        assertEquals(Filters.empty, FiltersCacheSerializer.decodeFromString(json, FiltersCacheSerializer.encodeToString(json, Filters.empty)))

        val parcel = Parcel.obtain()
        FiltersParceler.write(filters, parcel, 0)
        FiltersParceler.write(null, parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(filters, FiltersParceler.create(parcel))
        assertEquals(null, FiltersParceler.create(parcel))
        parcel.recycle()
    }

    @Test
    fun requestSendsOnlyTheSelection() {
        val selected = filters.copy(categories = filters.categories.take(1), textGroups = filters.textGroups)
        val request = selected.toProductSortFilterRequest(sortId = 3)
        assertEquals(listOf(11), request.categories)
        assertEquals(listOf("acme"), request.text?.single()?.values)
        assertEquals(1000 to 250000, request.price?.let { it.min to it.max })
        assertEquals(3, request.sortId)

        val none = (null as Filters?).toProductSortFilterRequest(sortId = null)
        assertEquals(listOf(null, null, null, null), listOf(none.categories, none.text, none.price, none.sortId))
    }
}
