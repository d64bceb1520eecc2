/*
 * Describes one selectable category filter with its count text, title, nested children and click
 * callback.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterId

data class CategoryFilterModel(
    val id: FilterId,
    val count: String,
    val selected: Boolean,
    val title: String,
    val children: List<CategoryFilterModel>,
    val onClick: () -> Unit
)
