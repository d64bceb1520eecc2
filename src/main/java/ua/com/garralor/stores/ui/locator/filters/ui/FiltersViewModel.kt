/*
 * Holds the filter selection for the store locator: an init coroutine builds a city filter and a
 * store-type filter from the repository's cities, while the selection starts as a copy of the
 * applied filter ids. Filters, selection and error flag live together in one Data value inside
 * dataFlow, and each change replaces that value so uiFlow re-maps it into a FiltersUiModel. The
 * click, clear, reset and set handlers only rewrite the selection map, keyed by filter id with
 * lists of option ids.
 */
package ua.com.garralor.stores.ui.locator.filters.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.StoreTypeId
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.stores.repo.CityFilter
import ua.com.garralor.stores.repo.CityFilterOption
import ua.com.garralor.stores.repo.FilterType
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.repo.StoreTypeFilter
import ua.com.garralor.stores.repo.StoreTypeFilterOption
import ua.com.garralor.stores.ui.locator.filters.toFilterModels
import ua.com.garralor.stores.ui.locator.filters.toFilterOptionsModelMap

class FiltersViewModel internal constructor(
    private val appliedFilterIds: Map<String, List<Int>>,
    private val localize: Localize,
    private val moduleRepo: ModuleRepo
) : BaseViewModel() {

    /**
     * Filters start as null, meaning not yet loaded, which uiFlow turns into empty options and
     * filters.
     */
    private val dataFlow = MutableStateFlow(Data(null, emptyMap(), emptyMap(), false))
    /**
     * Delegated to dataFlow through the imported getValue and setValue, so each assignment of a
     * new Data is what uiFlow observes.
     */
    private var data: Data by dataFlow

    val loadingFlow = MutableStateFlow(false)
    val messageFlow: ChannelFlow<Message> = MessageFlow()

    /**
     * areFiltersModified uses map and list equality, so the same ids in another order, such as [2,
     * 1] against [1, 2], count as modified.
     */
    val uiFlow: Flow<FiltersUiModel> = dataFlow.map { value ->
        FiltersUiModel(
            optionsMap = value.filters?.toFilterOptionsModelMap(localize, selectedFilterIds) ?: emptyMap(),
            filters = value.filters?.toFilterModels(localize, selectedFilterIds) ?: emptyList(),
            isEmptityStatePaddingNeeded = value.filters?.isEmpty() == true && !loadingFlow.value,
            areFiltersModified = appliedFilterIds != value.selectedFilterIds,
            hasError = value.hasError
        )
    }

    /**
     * Each write swaps in a copy of Data, so the map must be reassigned rather than mutated; the
     * += and -= below build new maps.
     */
    var selectedFilterIds: Map<String, List<Int>>
        get() = data.selectedFilterIds
        set(value) { data = data.copy(selectedFilterIds = value) }

    init {
        coroutineScope.launch {
            val filters: List<FilterType>
            val cities = moduleRepo.getCities()
            // Cities with id 0 are left out of both filters.
            cities.filter { it.id != 0 }.let { nonEmptyCities ->
                val city = CityFilter(
                    options = nonEmptyCities.map { city -> CityFilterOption(city.id, city.stores.size, Int.MAX_VALUE, city.name) },
                    sortOrder = Int.MAX_VALUE
                )
                val storeType = StoreTypeFilter(
                    options = nonEmptyCities.map { it.stores }.flatten().groupBy { it.type?.id }.map { entry ->
                        StoreTypeFilterOption(
                            id = (entry.key ?: StoreTypeId.Default).value,
                            count = entry.value.size,
                            type = entry.value.first().type,
                            sortOrder = Int.MAX_VALUE
                        )
                    },
                    sortOrder = Int.MAX_VALUE
                )
                filters = listOf(city, storeType)
            }

            data = data.copy(filters = filters)
        }

        // Seeds the selection from appliedFilterIds, so areFiltersModified starts out false.
        onRefresh()
    }

    fun onClearSelectedFilters() {
        selectedFilterIds = emptyMap()
    }

    fun onFilterOptionClick(filterId: String, optionId: Int) {
        var resetLowerFilters = false
        // Toggles the option: with {city=[1, 2]}, clicking 2 gives [1] and marks a deselection;
        // clicking 1 then gives an empty list, so the city key is removed; a filter with no
        // selection starts as a one-item list.
        val newOptionIds = selectedFilterIds[filterId]?.let { ids ->
            if (ids.contains(optionId)) {
                resetLowerFilters = true
                ids - optionId
            } else {
                ids + optionId
            }
        } ?: listOf(optionId)

        if (newOptionIds.isEmpty()) {
            selectedFilterIds -= filterId
        } else {
            selectedFilterIds += filterId to newOptionIds
        }

        // Only a deselection on a filter that filtersMap holds as a StoreTypeFilter prunes other
        // keys.
        if (resetLowerFilters) {
            when (data.filtersMap[filterId]) {
                is StoreTypeFilter -> {
                    // Deselecting a store type keeps only city and store type selections
                    selectedFilterIds = selectedFilterIds.filterKeys { key ->
                        when (data.filtersMap[key]) {
                            is StoreTypeFilter,
                            is CityFilter -> true
                            else -> false
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    fun onRefresh() {
        // Copies the lists so later edits to the selection share nothing with appliedFilterIds.
        selectedFilterIds = appliedFilterIds.copy()
    }

    fun onResetSelectedFilter(filterId: String) {
        selectedFilterIds -= filterId
    }

    fun onSetFilterOptions(filterId: String, filterOptionIds: List<Int>) {
        // Replaces the filter's whole option list; unlike a click, an empty list is stored rather
        // than removing the key.
        selectedFilterIds = selectedFilterIds.plus(filterId to filterOptionIds.toList())
    }

    data class Data(
        val filters: List<FilterType>?,
        val filtersMap: Map<String, FilterType>,
        val selectedFilterIds: Map<String, List<Int>>,
        val hasError: Boolean
    )
}
