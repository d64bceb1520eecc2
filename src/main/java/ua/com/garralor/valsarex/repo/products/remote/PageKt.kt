/*
 * Attaches filters to a Page, keeping its items and totalSize.
 */
package ua.com.garralor.valsarex.repo.products.remote

import ua.com.garralor.valsarex.repo.filters.Filters

fun <T> Page<T>.toFilterablePage(filters: Filters?): FilterablePage<T> =
    FilterablePage(items, totalSize, filters)
