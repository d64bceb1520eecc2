package ua.com.garralor.valsarex.common

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams

/**
 * Makes the paging sources of one filterable list: each loads with the filters selected when it
 * was made; selecting other filters invalidates the current source, so the pager asks for a new one.
 */
class FilterablePagingSourceFactory<T : Any>(
    private val loadPage: suspend (pageParams: PageParams, filters: Filters?) -> Result<FilterablePage<T>, ApiError>,
) {
    private val sourceFlow = MutableStateFlow<FilterablePagingSource<T>?>(null)

    private val _selectedFiltersFlow = MutableStateFlow<Filters?>(null)
    val selectedFiltersFlow: StateFlow<Filters?> = _selectedFiltersFlow

    /** The filters the server offered with the current source's first page. */
    val filtersFlow: Flow<Filters?> = sourceFlow.filterNotNull().flatMapLatest { it.filtersFlow }

    /** The current list's total size, null until its first page came. */
    val totalSizeFlow: Flow<Int?> = sourceFlow.filterNotNull().flatMapLatest { it.totalSizeFlow }

    fun create(): FilterablePagingSource<T> {
        val filters = _selectedFiltersFlow.value
        return FilterablePagingSource<T> { params -> loadPage(params, filters) }
            .also { sourceFlow.value = it }
    }

    fun setSelectedFilters(filters: Filters?) {
        _selectedFiltersFlow.value = filters
        sourceFlow.value?.invalidate()
    }
}
