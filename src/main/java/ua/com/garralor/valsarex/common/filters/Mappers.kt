/*
 * Maps repository filters to UI models: the filter panel is built from the available filters and
 * checked against a selected set, and the removable chips are built from the selected filters.
 * Categories form a tree that is mapped recursively, and only expanded nodes build child models.
 * Each click lambda hands the original filter back to the caller, who owns the selection and
 * expansion state and rebuilds the models.
 */
package ua.com.garralor.valsarex.common.filters

import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.repo.filters.CategoryFilter
import ua.com.garralor.valsarex.repo.filters.FilterId
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.PriceRangeFilter
import ua.com.garralor.valsarex.repo.filters.TextFilter
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter
import ua.com.garralor.valsarex.repo.filters.deepContains
import ua.com.garralor.valsarex.repo.filters.deepFlatten

/**
 * Recursion passes the same selection, expansion list and handler down to every level of the tree.
 */
private fun List<CategoryFilter>.toCategoryFilterModels(
    selectedFilters: Filters,
    expandedIds: List<FilterId>,
    onClick: (CategoryFilter) -> Unit
): List<CheckBoxFilterModel> {
    // A category shows as selected only when it is a leaf, so a parent found by deepContains still
    // renders unchecked.
    return map { filter ->
        CheckBoxFilterModel(
            count = filter.count.toCountText(),
            selected = selectedFilters.categories.deepContains(filter) &&
                    filter.children.isEmpty(),
            label = filter.label,
            onClick = { onClick(filter) },
            children = if (filter.id in expandedIds) {
                // A collapsed node gets an empty children list even when it has children, so its
                // subtree is never built.
                filter
                    .children
                    .toCategoryFilterModels(
                        selectedFilters, expandedIds, onClick
                    )
            } else emptyList()
        )
    }
}

/**
 * For example, 0 gives an empty string and 12 gives "(12)".
 */
private fun Int.toCountText() = if (this == 0) {
    ""
} else {
    "($this)"
}

/**
 * The receiver holds the available filters and selectedFilters holds the chosen ones. Without a
 * price range the price group is null, and the checkbox groups list categories first, then one
 * group per text group.
 */
fun Filters.toFiltersDataModel(
    localize: Localize,
    selectedFilters: Filters,
    expandedCategoryFilterIds: List<FilterId>,
    onCategoryFilterClick: (CategoryFilter) -> Unit,
    onTextFilterClick: (TextFilter) -> Unit,
    onPriceFilterChanged: (PriceRangeFilter) -> Unit
) = FilterGroupsModel(
    priceRange = price?.let(fun(price: PriceRangeFilter): PriceRangeFilterModel {
        // The slider starts at the selected range, or at the full available range when none is
        // selected. valueRange stays the available bounds.
        return PriceRangeFilterModel(
            header = localize.invoke(ua.com.garralor.valsarex.R.string.valsarex_price_filter_title),
            value = selectedFilters.price ?: price,
            onValueChange = onPriceFilterChanged,
            valueRange = price
        )
    }),
    checkboxes = listOfNotNull(categories.takeIf(List<CategoryFilter>::isNotEmpty)?.let {
        // The category group is left out entirely when there are no categories.
        CheckBoxFilterGroupModel(
            header = localize.invoke(ua.com.garralor.valsarex.R.string.valsarex_category_filter_title),
            filters = it.toCategoryFilterModels(
                selectedFilters,
                expandedCategoryFilterIds,
                onCategoryFilterClick
            )
        )
    }) + textGroups.map(fun(group: TextGroupFilter): CheckBoxFilterGroupModel {
        return CheckBoxFilterGroupModel(
            header = group.label,
            filters = group.children.map(fun(option: TextFilter): CheckBoxFilterModel {
                // An option counts as selected when it appears in any selected text group,
                // whichever group it sits under.
                return CheckBoxFilterModel(
                    count = option.count.toCountText(),
                    selected = selectedFilters.textGroups.any { option in it.children },
                    label = option.label,
                    onClick = { onTextFilterClick(option) },
                    children = emptyList()
                )
            }),
        )
    }),
    empty = this == Filters.empty
)

/**
 * The receiver is the selected filters. Chips come in order: price, then categories from the
 * flattened tree, then the text options of all groups.
 */
fun Filters.toSelectedFiltersModel(
    localize: Localize,
    onPriceClick: () -> Unit,
    onCategoryOptionClick: (CategoryFilter) -> Unit,
    onTextOptionClick: (TextFilter) -> Unit,
) = listOfNotNull(price?.let { selectedPrice ->
    SelectedFilterModel(
        label = localize.invoke(
            ua.com.garralor.valsarex.R.string.valsarex_price_filter_selected_range,
            selectedPrice.min.format(false), selectedPrice.max.format(false)
        ),
        onClick = { onPriceClick() }
    )
}) + categories
    .deepFlatten()
    .map { filter ->
        SelectedFilterModel(
            label = filter.label,
            onClick = { onCategoryOptionClick(filter) }
        )
    } + textGroups
    .flatMap(TextGroupFilter::children)
    .map { filter ->
        SelectedFilterModel(
            label = filter.label,
            onClick = { onTextOptionClick(filter) }
        )
    }
