/*
 * Serves promotion data by reading it from local storage and refreshing it from the remote source
 * through a shared cache. Refresh methods give the cache a key, optional params, a request and a
 * save step, and the cache runs the save on the response. The two paged queries store each page
 * under a namespace plus query keys, save the fetched items elsewhere, and rebuild the returned
 * page by reading those items back.
 */
package ua.com.garralor.valsarex.repo.promo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cache.updateFilterablePage
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.common.remote.filters.toPromosFilterRequest
import ua.com.garralor.valsarex.repo.filters.CategoryFilter
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.filters.decodeCategoryFiltersFromString
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.FilterablePageData
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.promo.local.PromoLocalStorage
import ua.com.garralor.valsarex.repo.promo.remote.PromoRemoteStorage

class PromoRepoImpl(
    private val cache: Cache,
    private val productRepo: ProductRepo,
    private val localStorage: PromoLocalStorage,
    private val remoteStorage: PromoRemoteStorage,
) : PromoRepo {

    override fun getPopularPromotionsFlow(): Flow<List<Promo>> =
        localStorage.getPopularPromotionsFlow()

    /**
     * Uses the fixed key popular_promos with no params, so every call shares one cache entry.
     */
    override suspend fun updatePopularPromotions(): Result<Unit, ApiError> =
        cache.update(
            "popular_promos",
            request = PromoRepoImplUpdatePopularPromotionsClosure2(remoteStorage),
            save = PromoRepoImplUpdatePopularPromotionsClosure3(localStorage)
        )

    override fun getPromoFlow(id: String): Flow<Promo?> =
        localStorage.getPromoFlow(id)

    override suspend fun hasPromoDetails(id: String): Boolean =
        localStorage.hasPromoDetails(id)

    /**
     * The promoId param gives each promo its own cache entry. The value the cache passes to
     * request becomes the first argument of getPromoDetails. A null response skips the save, so
     * any stored details stay unchanged.
     */
    override suspend fun updatePromoDetails(id: String): Result<Unit, ApiError> =
        cache.update(
            key = "promo_details",
            params = mapOf("promoId" to id),
            request = { remoteStorage.getPromoDetails(it, id) },
            save = { if (it != null) localStorage.savePromoDetails(it) }
        )

    override suspend fun getPromoDeepLink(id: String): Link? =
        localStorage.getPromoDeepLink(id)

    override suspend fun getProductsPage(
        promoId: String,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters
    ): Result<FilterablePage<Product>, ApiError> {
        // All query parts form the cache keys: filters and sortId are serialized together to one
        // JSON string, and page number and size become strings, so page 2 and page 3 of size 20
        // are separate entries. On success the products go to the product repo and the page items
        // are mapped before caching.
        return cache.updateFilterablePage(
            namespace = "promo_products_page",
            queryKeys = mapOf(
                "promoId" to promoId,
                "filters" to Json.encodeToString(toProductSortFilterRequest(filters, sortId)),
                "pageNumber" to pageParams.number.toString(),
                "pageSize" to pageParams.size.toString()
            ),
            update = {
                remoteStorage.getProducts(
                    promoId = promoId,
                    sortId = sortId,
                    pageParams = pageParams,
                    filters = filters,
                    requestId = it
                )
            },
            onSuccess = {
                productRepo.saveProducts(it.items)
                it.mapItems(PromoRepoImplGetProductsPageClosure4x1())
            }
        ).map {
            // The cached items are passed to productRepo.getProducts to build the returned list,
            // so what onSuccess keeps must be what getProducts accepts. totalSize and filters pass
            // through unchanged.
            FilterablePageData(
                it.totalSize,
                productRepo.getProducts(it.items),
                it.filters
            )
        }
    }

    override suspend fun updateProductsCategoryFilters(promoId: String): Result<List<CategoryFilter>, ApiError> {
        // A null cached value maps to an empty list, while a failed update stays an error Result.
        return cache.updateAndGet(
            "promo_products_category_filters",
            mapOf("promoId" to promoId),
            { remoteStorage.getProductsCategoryFilters(promoId = promoId, requestId = it) },
            PromoRepoImplUpdateProductsCategoryFiltersClosure3()
        ).map { it?.decodeCategoryFiltersFromString() ?: emptyList() }
    }

    override suspend fun getPromotionsPage(
        pageParams: PageParams,
        filters: Filters
    ): Result<FilterablePage<Promo>, ApiError> {
        // Works like the product page but without promoId or sort: only the filter request, page
        // number and page size key the entry, and fetched promos are saved to local storage.
        return cache.updateFilterablePage(
            namespace = "promos_page",
            queryKeys = mapOf(
                "filters" to Json.encodeToString(filters.toPromosFilterRequest()),
                "pageNumber" to pageParams.number.toString(),
                "pageSize" to pageParams.size.toString()
            ),
            update = {
                remoteStorage.getPromotions(
                    pageParams = pageParams,
                    filters = filters,
                    requestId = it
                )
            },
            onSuccess = {
                localStorage.savePromotions(it.items)
                it.mapItems(PromoRepoImplGetPromotionsPageClosure4x1())
            }
        ).map {
            // The returned promos are read through localStorage.getPromotions rather than taken
            // directly from the remote response.
            FilterablePageData(
                it.totalSize,
                localStorage.getPromotions(it.items),
                it.filters
            )
        }
    }
}
