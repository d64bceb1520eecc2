/*
 * Serializable set of sort options with an optional id for the default one.
 */
package ua.com.garralor.valsarex.repo.products

import kotlinx.serialization.Serializable

@Serializable
data class SortTypes(
    val list: List<SortType>,
    val defaultId: Int?,
) {
    /**
     * Throws NoSuchElementException when no option's id matches, which always happens when
     * defaultId is null.
     */
    val default get() = list.first { it.id ==  defaultId}
}
