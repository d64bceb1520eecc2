package ua.com.garralor.valsarex.repo.search.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductFilterRequest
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

    /** The articles of the first page of products found by [query] (a barcode finds its product). */
    suspend fun searchArticles(query: String, pageSize: Int): Result<List<String>, ApiError> =
        endpoints.getProducts(query, null, pageSize, 1, ProductFilterRequest())
            .map { response -> response.items.orEmpty().map { it.article } }
}
