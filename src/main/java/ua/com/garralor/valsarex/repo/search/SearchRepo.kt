package ua.com.garralor.valsarex.repo.search

import api.result.unknownError
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.filters.Filters
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.search.local.SearchLocalStorage
import ua.com.garralor.valsarex.repo.search.remote.QuickSearchDto
import ua.com.garralor.valsarex.repo.search.remote.SearchRemoteStorage

/**
 * The search screen's data: popular words and quick-search answers through the cache, the
 * recent searches kept locally, and the product a scanned barcode stands for.
 */
class SearchRepo(
    private val cache: Cache,
    private val localStorage: SearchLocalStorage,
    private val categoryRepo: CategoryRepo,
    private val remoteStorage: SearchRemoteStorage,
    private val productRepo: ProductRepo,
) {
    val popularSearchesFlow: Flow<List<String>> get() = localStorage.popularSearchesFlow

    suspend fun fetchPopularSearches(): Result<Unit, ApiError> = cache.update(
        key = "popular_searches",
        request = remoteStorage::getPopularSearches,
        save = localStorage::savePopularSearches,
    )

    /** Category ids of the answer are looked up in the stored category tree; unknown ones are left out. */
    suspend fun fetchQuickSearch(query: String): Result<QuickSearch, ApiError> = cache.updateAndGet(
        key = "quick_search",
        params = mapOf("name" to query),
        remoteBlock = { hash -> remoteStorage.getQuickSearch(query, hash) },
        serializer = QuickSearchDto.serializer(),
    ).map { dto ->
        QuickSearch(
            categories = dto.categoryIds.mapNotNull { categoryRepo.getCategory(it) },
            products = dto.products,
        )
    }

    fun getRecentSearchesFlow(limit: Int): Flow<List<RecentSearchItem>> = localStorage.getRecentSearchesFlow(limit)

    suspend fun addRecentSearch(item: RecentSearchItem) = localStorage.addRecentSearch(item)

    suspend fun clearRecentSearches() = localStorage.clearRecentSearches()

    /** A page of the products found by [query]; the products are stored and read back from the product store. */
    suspend fun fetchProductsPage(
        query: String,
        sortId: Int?,
        pageParams: PageParams,
        filters: Filters?,
    ): Result<FilterablePage<Product>, ApiError> =
        remoteStorage.getProductsPage(query, sortId, pageParams, filters).map { page ->
            productRepo.saveProducts(page.items)
            page.mapItems { items -> productRepo.getProducts(items.map { it.article }) }
        }

    /** The article of the product with this [barcode], its details fetched for the product screen. */
    suspend fun fetchProduct(barcode: String): Result<String, ApiError> =
        remoteStorage.searchArticles(barcode, pageSize = 1).andThen { articles ->
            val article = articles.firstOrNull() ?: return@andThen unknownError("No product for barcode $barcode")
            productRepo.fetchProduct(article = article, force = false).map { article }
        }
}
