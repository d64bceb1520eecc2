package ua.com.garralor.valsarex.repo.search.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductFilterRequest
import ua.com.garralor.valsarex.repo.common.remote.filters.toFilters
import ua.com.garralor.valsarex.repo.common.remote.filters.toProductSortFilterRequest
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toProductDtos
import ua.com.garralor.valsarex.repo.shop.ShopRepo

/** The search endpoints of the active shop. */
class SearchRemoteStorage(private val shopRepo: ShopRepo) {
    private val endpoints by lazy { shopRepo.activeAuthRetrofiter.create("", SearchEndpoints::class.java) }

    suspend fun getPopularSearches(hash: String?): Result<Cached<List<String>>, ApiError> =
        endpoints.getPopularSearches(hash).map { Cached(it.hash, it.expireAfter, it.data.orEmpty()) }

    /** An answer without products and categories counts as an empty result. */
    suspend fun getQuickSearch(query: String, hash: String?): Result<Cached<QuickSearchDto>, ApiError> =
        endpoints.getQuickSearch(query, hash).map {
            Cached(it.hash, it.expireAfter, it.toQuickSearchDto() ?: QuickSearchDto(emptyList(), emptyList()))
        }

    /** One page of the products found by [query], sorted by [sortId] and narrowed by [filters]. */
    suspend fun getProductsPage(
        query: String,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters?,
    ): Result<FilterablePage<ProductDto>, ApiError> {
        val request = filters.toProductSortFilterRequest(sortId)
        return endpoints.getProducts(
            query, sortId, pageParams.size, pageParams.number,
            ProductFilterRequest(request.price, request.text, request.categories),
        ).map { FilterablePage(it.items?.toProductDtos().orEmpty(), it.totalSize, it.filters?.toFilters()) }
    }

    /** The articles of the first page of products found by [query] (a barcode finds its product). */
    suspend fun searchArticles(query: String, pageSize: Int): Result<List<String>, ApiError> =
        getProductsPage(query, null, PageParams(1, pageSize), null).map { page -> page.items.map { it.article } }
}
