package ua.com.garralor.valsarex.ui.product.list.composable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ua.com.garralor.valsarex.common.FilterablePagingSourceFactory
import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.deepFlatten

/** The filters button of a list's control panel: how many filters are selected and what a tap opens. */
data class ControlPanelFiltersModel(
    val selectedCount: Int,
    val onClick: () -> Unit,
)

/**
 * The filters button of a filterable list: none until [resolver] can make a filters source from the
 * offered and the selected filters; a tap hands that source to [onClick].
 */
fun <T : Any> FilterablePagingSourceFactory<T>.getControlPanelFiltersModelFlow(
    resolver: (fetched: Filters?, selected: Filters?) -> FiltersResolver?,
    onClick: (FiltersResolver) -> Unit,
): Flow<ControlPanelFiltersModel?> = combine(filtersFlow, selectedFiltersFlow) { fetched, selected ->
    resolver(fetched, selected)?.let { filtersResolver ->
        ControlPanelFiltersModel(
            selectedCount = selected.selectedCount(),
            onClick = { onClick(filtersResolver) },
        )
    }
}

/** How many filters are selected: the price range counts one, each category and each text value one. */
fun Filters?.selectedCount(): Int = this?.let { filters ->
                (if (filters.price != null) 1 else 0) +
                    filters.categories.deepFlatten().size +
                    filters.textGroups.sumOf { it.children.size }
            } ?: 0
