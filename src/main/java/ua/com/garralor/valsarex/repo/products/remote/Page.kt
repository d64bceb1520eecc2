/*
 * Holds one page of items with an optional total count. Equality and hash cover both fields, and
 * mapItems rebuilds the page around a transformed list.
 */
package ua.com.garralor.valsarex.repo.products.remote

class Page<T>(val totalSize: Int?, val items: List<T>) {
    override fun toString(): String = "Page(totalSize=$totalSize, items=$items)"

    override fun hashCode(): Int {
        // A null totalSize hashes as 0.
        var result = totalSize?.hashCode() ?: 0
        result = 31 * result + items.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Page<*>) return false

        if (totalSize != other.totalSize) return false
        if (items != other.items) return false

        return true
    }

    suspend fun <R> mapItems(transform: suspend (List<T>) -> List<R>): Page<R> =
        Page(totalSize, transform(items))
}
