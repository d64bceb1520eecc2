package ua.com.garralor.valsarex

import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.common.filters.FetchedFiltersResolver
import ua.com.garralor.valsarex.common.filters.FiltersNav
import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.common.filters.FiltersViewModel
import ua.com.garralor.valsarex.repo.filters.CategoryFilter
import ua.com.garralor.valsarex.repo.filters.CategoryFilterGroupId
import ua.com.garralor.valsarex.repo.filters.FilterGroupId
import ua.com.garralor.valsarex.repo.filters.FilterId
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.TextFilter
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.ui.localize.Localize

/** The shop's filters screen: the fetched filters with the caller's selection, toggling, reset, apply and a failed fetch. */
@RunWith(RobolectricTestRunner::class)
class FiltersScreenTest {
    private val localize = Localize(ApplicationProvider.getApplicationContext<android.content.Context>().resources)
    private val brand = FilterGroupId("brand")
    private val acme = TextFilter(FilterId("acme", brand), "Acme", 3)
    private val milk = CategoryFilter(FilterId("11", CategoryFilterGroupId), 4, "Milk", emptyList())
    private val dairy = CategoryFilter(FilterId("1", CategoryFilterGroupId), 9, "Dairy", listOf(milk))
    private val filters = Filters(
        price = null,
        categories = listOf(dairy),
        textGroups = listOf(TextGroupFilter(brand, "Brand", listOf(acme))),
    )
    private val milkSelected = Filters.empty.copy(categories = listOf(milk))

    @Before fun setUp() = BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun selectionIsShownChangedAndReturned() = runBlocking {
        val vm = FiltersViewModel(localize, FetchedFiltersResolver(filters, milkSelected))
        idle()
        var data = vm.modelFlow.value.data!!
        // The selected nested category opens its parent and is checked; its chip is listed.
        val dairyModel = data.groups.checkboxes.first().filters.single()
        assertEquals("Milk", dairyModel.children.single().label)
        assertTrue(dairyModel.children.single().selected)
        assertEquals(listOf("Milk"), data.selected.map { it.label })
        // Nothing changed yet: apply is not offered, reset is.
        assertNull(data.onApplyClick)
        assertNotNull(data.onResetClick)

        data.groups.checkboxes.last().filters.single().onClick()
        data = vm.modelFlow.value.data!!
        assertEquals(listOf("Milk", "Acme"), data.selected.map { it.label })

        data.onApplyClick!!()
        val nav = vm.navFlow.first() as FiltersNav.Return
        assertEquals(listOf(milk), nav.filters.categories)
        assertEquals(listOf(TextGroupFilter(brand, "Brand", listOf(acme))), nav.filters.textGroups)

        data.onResetClick!!()
        data = vm.modelFlow.value.data!!
        assertTrue(data.selected.isEmpty())
        assertNull(data.onResetClick)
    }

    @Test
    fun failedFetchShowsErrorUntilRetrySucceeds() = runBlocking {
        val resolver = FlakyResolver(filters)
        val vm = FiltersViewModel(localize, resolver)
        idle()
        val error = vm.modelFlow.value.error!!
        assertNull(vm.modelFlow.value.data)
        assertFalse(vm.modelFlow.value.loading)

        error.onRetryClick()
        idle()
        assertNull(vm.modelFlow.value.error)
        assertNotNull(vm.modelFlow.value.data)
        assertEquals(2, resolver.calls)
    }

    /** Fails the first fetch, then answers the filters. */
    private class FlakyResolver(private val filters: Filters) : FiltersResolver {
        var calls = 0
        override val selectedFilters = Filters.empty
        override suspend fun fetchFilters(): Result<Filters, ApiError> =
            if (calls++ == 0) Err(ApiError.NoInternet("offline")) else Ok(filters)
        override fun inject(koin: Koin) = this
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }
}
