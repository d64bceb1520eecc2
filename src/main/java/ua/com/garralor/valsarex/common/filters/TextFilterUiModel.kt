/*
 * One selectable text filter row with its id, count label, selection state, title and click
 * handler.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterId

data class TextFilterUiModel(
    val id: FilterId,
    val count: String,
    val selected: Boolean,
    val title: String,
    val onClick: () -> Unit
)
