/*
 * Holds one selectable text filter option with its count label, title and click action.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterId

internal data class TextFilterModel(
        val id: FilterId,
        val count: String,
        val selected: Boolean,
        val title: String,
        val onClick: () -> Unit
)
