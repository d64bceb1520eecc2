/*
 * A page of items with an optional total count, convertible to another item type.
 */
package ua.com.garralor.valsarex.repo.products.remote

internal data class PageData<T>(
    override val totalSize: Int?,
    override val items: List<T>,
) : Page<T> {

    /**
     * Transforms items one at a time in list order and keeps totalSize unchanged.
     */
    override suspend fun <R> mapItems(transform: suspend (T) -> R): PageData<R> =
        PageData(
            totalSize = totalSize,
            items = items.map { transform(it) }
        )
}
