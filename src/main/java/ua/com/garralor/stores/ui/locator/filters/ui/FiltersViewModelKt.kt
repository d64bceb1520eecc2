/*
 * Copies a map of lists so that each value is a new list.
 */
package ua.com.garralor.stores.ui.locator.filters.ui

internal fun <K, I, V : List<I>> Map<K, V>.copy(): Map<K, List<I>> =
    mapValues { it.value.toList() }.toMutableMap()
