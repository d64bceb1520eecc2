/*
 * Holds one page of items with an optional total count and the filters sent with it, compared by
 * value across all three fields. mapItems swaps the item list and carries totalSize and filters
 * over unchanged.
 */
package ua.com.garralor.valsarex.repo.products.remote

import ua.com.garralor.valsarex.repo.filters.Filters

class FilterablePage<T>(val items: List<T>, val totalSize: Int?, val filters: Filters?) {
    override fun toString(): String =
        "FilterablePage(items=$items, totalSize=$totalSize, filters=$filters)"

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (totalSize?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FilterablePage<*>) return false

        if (items != other.items) return false
        if (totalSize != other.totalSize) return false
        if (filters != other.filters) return false

        return true
    }

    /**
     * transform receives the whole list at once and may suspend; totalSize and filters are copied
     * as they were.
     */
    suspend fun <R> mapItems(transform: suspend (List<T>) -> List<R>): FilterablePage<R> =
        FilterablePage(transform(items), totalSize, filters)
}
