/*
 * Immutable page carrying cache metadata (hash and expiry), a total size and its items.
 */
package ua.com.garralor.valsarex.repo.products.remote

internal data class CachedPageData<out T>(
        override val hash: String?,
        override val expireAfter: Int?,
        override val totalSize: Int?,
        override val items: List<T>
) : CachedPage<T> {

    /**
     * The cached data is the item list itself, so both views always match.
     */
    override val data: List<T>
        get() = items

    /**
     * Transforms items one by one in list order and copies the three metadata fields unchanged.
     */
    override suspend fun <R> mapItems(transform: suspend (T) -> R): CachedPageData<R> =
            CachedPageData(hash, expireAfter, totalSize, items.map { transform(it) })
}
