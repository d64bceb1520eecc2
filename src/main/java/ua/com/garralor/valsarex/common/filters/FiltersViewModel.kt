/*
 * Loads the available filters through the resolver and keeps the user's in-progress choices in a
 * private Data state, null until the first fetch succeeds. Every change to that state is rebuilt
 * into modelFlow, with click callbacks that point back into this class. Those callbacks only
 * update Data. Apply sends the working selection out through navFlow. The file-level list helpers
 * carry out the add-or-remove logic for selections.
 */
package ua.com.garralor.valsarex.common.filters

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.filters.CategoryFilter
import ua.com.garralor.valsarex.repo.filters.FilterId
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.PriceRangeFilter
import ua.com.garralor.valsarex.repo.filters.TextFilter
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter
import ua.com.garralor.valsarex.repo.filters.deepFlatten
import ua.tortevio.core.ui.localize.Localize

class FiltersViewModel(
    private val localize: Localize,
    private val resolver: FiltersResolver,
) : BaseViewModel() {

    /**
     * One snapshot of the loaded filters, the working selection and the expanded categories; while
     * dataFlow is still null, every click handler's update leaves it null and does nothing.
     */
    data class Data(
        val filters: Filters,
        val selectedFilters: Filters,
        val expandedCategoryFilterIds: List<FilterId>,
    )

    private val dataFlow = MutableStateFlow<Data?>(null)

    val errorFlow = ErrorFlow()
    val navFlow = NavFlow<FiltersNav>()
    val modelFlow = MutableStateFlow(FiltersModel())

    private fun getExpandedCategoryFilterIds(
        filters: Filters,
        selectedFilters: Filters,
    ): List<FilterId> {
        /**
         * Flattening finds nested selections too. Each top-level category is searched for each
         * selected id, and the ancestor paths are joined, so a parent shared by two selected
         * leaves appears twice; contains checks still work.
         */
        val selectedCategoryFilters = selectedFilters.categories.deepFlatten()
        return filters.categories
            .flatMap { categoryFilter ->
                selectedCategoryFilters.flatMap { selectedCategoryFilter ->
                    getExpandedFilterIds(categoryFilter, selectedCategoryFilter.id)
                }
            }
    }

    // Path of parent category ids leading to the filter with the given id, or empty if not found
    private fun getExpandedFilterIds(
        categoryFilter: CategoryFilter,
        filterId: FilterId,
    ): List<FilterId> {
        // Depth-first search that stops at the first match. For A→B→C and target C, A checks B (no
        // match) and recurses; B finds C and returns [B]; A returns [A, B]. The target's own id is
        // not included, and a target that is the root gives an empty list.
        for (child in categoryFilter.children) {
            if (child.id == filterId) {
                return listOf(categoryFilter.id)
            }
            val expandedFilterIds = getExpandedFilterIds(
                categoryFilter = child,
                filterId = filterId,
            )
            if (expandedFilterIds.isNotEmpty()) {
                return listOf(categoryFilter.id).plus(expandedFilterIds)
            }
        }
        return emptyList()
    }

    private fun setSelectedPriceFilter(filter: PriceRangeFilter?) {
        dataFlow.update {
            // Passing null clears the price selection, which is how the selected-price chip
            // removes it.
            it?.copy(selectedFilters = it.selectedFilters.copy(price = filter))
        }
    }

    init {
        // The fetch starts before the collector is attached; because dataFlow is a StateFlow, the
        // collector still sees the latest Data.
        refresh()
        // Each Data emission rebuilds the whole data part of the model but keeps the loading and
        // error fields.
        dataFlow
            .onEach { data ->
                modelFlow.update {
                    it.copy(
                        data = data?.run {
                            FiltersDataModel(
                                selected = selectedFilters.toSelectedFiltersModel(
                                    localize = localize,
                                    onPriceClick = { setSelectedPriceFilter(null) },
                                    onCategoryOptionClick = ::onCategoryOptionClick,
                                    onTextOptionClick = ::onTextOptionClick,
                                ),
                                groups = filters.toFiltersDataModel(
                                    localize = localize,
                                    selectedFilters = selectedFilters,
                                    expandedCategoryFilterIds = expandedCategoryFilterIds,
                                    onCategoryFilterClick = ::onCategoryOptionClick,
                                    onTextFilterClick = ::onTextOptionClick,
                                    onPriceFilterChanged = ::setSelectedPriceFilter,
                                ),
                                onResetClick = ::onResetClick.takeIf {
                                    // Reset is offered only when something is selected; a null
                                    // callback hides the action.
                                    selectedFilters != Filters.empty
                                },
                                onApplyClick = selectedFilters
                                    .takeIf { it != resolver.selectedFilters }?.let {
                                        {
                                            navFlow.tryEmit(FiltersNav.Return(it))
                                        }
                                    },
                            )
                        },
                    )
                }
            }
            .launchIn()
    }

    private fun onCategoryOptionClick(option: CategoryFilter) {
        dataFlow.update { data ->
            data?.let {
                // A category with children only expands and is never collapsed here. Only leaf
                // categories toggle in the selection.
                if (option.children.isNotEmpty()) {
                    if (it.expandedCategoryFilterIds.contains(option.id)) {
                        it
                    } else {
                        it.copy(
                            expandedCategoryFilterIds = it.expandedCategoryFilterIds.plus(option.id),
                        )
                    }
                } else {
                    it.copy(
                        selectedFilters = it.selectedFilters.run {
                            copy(categories = categories.toggle(option))
                        },
                    )
                }
            }
        }
    }

    private fun onResetClick() {
        dataFlow.update { it?.copy(selectedFilters = Filters.empty) }
    }

    /**
     * The full group list is passed so that an option from a group with nothing selected yet can
     * bring its group along.
     */
    private fun onTextOptionClick(option: TextFilter) {
        dataFlow.update { data ->
            data?.run {
                copy(
                    selectedFilters = selectedFilters.run {
                        copy(
                            textGroups = textGroups.toggle(filters.textGroups, option),
                        )
                    },
                )
            }
        }
    }

    private fun refresh() {
        // The same path serves both the first load and the retry callback below.
        modelFlow.update { it.copy(loading = true) }
        coroutineScope.launch {
            resolver.fetchFilters()
                .onSuccess { filters ->
                    modelFlow.update {
                        it.copy(
                            loading = false,
                            error = null,
                        )
                    }
                    // Success replaces the whole Data. The selection is reset to the resolver's
                    // and the expansion is recomputed so that selected nested categories start
                    // visible.
                    dataFlow.value = Data(
                        filters = filters,
                        selectedFilters = resolver.selectedFilters,
                        expandedCategoryFilterIds = getExpandedCategoryFilterIds(
                            filters = filters,
                            selectedFilters = resolver.selectedFilters,
                        ),
                    )
                }
                .onFailure { error ->
                    modelFlow.update {
                        it.copy(
                            loading = false,
                            error = FiltersErrorModel(
                                value = error,
                                onRetryClick = ::refresh,
                            )
                        )
                    }
                    // The error is kept in the model with a retry action and also emitted to
                    // errorFlow; the result of tryEmit is not checked.
                    errorFlow.tryEmit(error)
                }
        }
    }
}

// Toggles the option inside its group; if the group isn't selected yet, it is taken from [all] with only this option.
internal fun List<TextGroupFilter>.toggle(all: List<TextGroupFilter>, option: TextFilter): List<TextGroupFilter> {
    // Example: with selection [G1{a}], clicking a removes it, G1 becomes empty and is dropped,
    // leaving []. Clicking b of an unselected G2 appends G2 with only [b]. If G2 is not in all,
    // the list comes back unchanged.
    val hasSelectedOptionInGroup = any { it.id == option.id.groupId }
    return if (hasSelectedOptionInGroup) {
        update(
            predicate = { it.id == option.id.groupId },
            transform = { it.copy(children = it.children.toggle(option)) }
        ).filterNot { it.id == option.id.groupId && it.children.isEmpty() }
    } else {
        val groupToAdd = all
            .firstOrNull { group -> group.id == option.id.groupId }
            ?: return this
        this + groupToAdd.copy(children = listOf(option))
    }
}

/**
 * Every item matching the predicate is transformed, not only the first, and order is kept.
 */
private fun <T> List<T>.update(predicate: (T) -> Boolean, transform: (T) -> T): List<T> {
    return map { item -> if (predicate(item)) transform(item) else item }
}

/**
 * Membership uses equals. If the item is present, minus removes only its first occurrence;
 * otherwise it is appended at the end.
 */
internal fun <T> List<T>.toggle(item: T): List<T> {
    return if (item in this) minus(item) else plus(item)
}
