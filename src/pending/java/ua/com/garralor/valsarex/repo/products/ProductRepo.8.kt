package ua.com.garralor.valsarex.repo.products

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.remote.Page
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage

/**
 * Reads category product pages through the cache, keyed by category, the sort and filters JSON,
 * page number and page size. Any change to these parameters produces a separate cache entry. The
 * fetch callback receives the cached hash and passes it to the remote storage. Products from each
 * fetched page are written to local storage before mapping. Errors from the cache or remote call
 * stay in the Result unchanged, because map only touches success values.
 */
class ProductRepo internal constructor(
    private val cache: Cache,
    private val remoteStorage: RemoteStorage,
    internal val localStorage: ProductsLocalStorage,
) {

    /*
     * Reads the page from the cache while it is still valid, otherwise fetches it
     * from the remote storage (passing the cached hash), stores the received products
     * locally and maps the page items to products.
     */
    suspend fun fetchProductsPage(
        categoryId: Int,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters?
    ): Result<Page<Product>, ApiError> =
        cache.fetch(
            "category_products_page",
            mapOf(
                "categoryId" to categoryId.toString(),
                "filters" to Json.encodeToString(filters.toProductSortFilterRequest(sortId)),
                "pageNumber" to pageParams.number.toString(),
                "pageSize" to pageParams.size.toString(),
            ),
            getProductsPageCacheSerializer(),
            { hash ->
                remoteStorage.getProductsPage(
                    categoryId = categoryId,
                    sortId = sortId,
                    pageParams = pageParams,
                    filters = filters,
                    hash = hash
                )
            },
            { page ->
                localStorage.saveProducts(page.items)
            }
        ).map { it.mapItems(ProductRepoFetchProductsPageClosure5x1(this)) }
}
