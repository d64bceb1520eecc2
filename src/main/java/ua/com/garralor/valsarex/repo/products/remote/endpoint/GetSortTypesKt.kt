/*
 * Turns a sort-options response into SortTypes, ordering entries by sortOrder and dropping any
 * entry without an id or title.
 */
@file:JvmName("GetSortTypesKt")

package ua.com.garralor.valsarex.repo.products.remote.endpoint

import ua.com.garralor.valsarex.repo.products.SortType
import ua.com.garralor.valsarex.repo.products.SortTypes

private fun SortTypeResponse.toSortType(): SortType? {
    return SortType(
        id ?: return null,
        title ?: return null,
        ascending ?: false
    )
}

fun GetSortTypes.toSortTypes(): SortTypes? {
    // A missing sorts list yields null, not an empty SortTypes.
    val sorts = sorts ?: return null
    // The fallback default is the first raw entry's id, taken before sorting and filtering.
    return SortTypes(sorts.sortedBy { it.sortOrder }.mapNotNull { it.toSortType() },
        defaultSortId ?: sorts.firstOrNull()?.id)
}
