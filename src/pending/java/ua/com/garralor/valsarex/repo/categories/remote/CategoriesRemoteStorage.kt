/*
 * Fetches category groups and popular categories from the server and wraps each successful
 * response in CachedData, carrying the server's hash and expiry together with the converted data.
 * Failed calls keep their ApiError, because map only transforms the success value. A list that is
 * missing from a response becomes an empty list rather than null.
 */
package ua.com.garralor.valsarex.repo.categories.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.POPULAR_CATEGORY_COUNT
import ua.com.garralor.valsarex.POPULAR_PRODUCT_CATEGORY_COUNT
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.cache.CachedData
import ua.com.garralor.valsarex.repo.categories.CategoryGroup
import ua.com.garralor.valsarex.repo.categories.PopularCategories
import ua.com.garralor.valsarex.repo.shop.ShopRepo

internal class CategoriesRemoteStorage(private val shopRepo: ShopRepo){
    /**
     * Created lazily so shopRepo.activeAuthRetrofiter is not touched until the first request, with an empty
     * string as the first argument to create.
     */
    private val serverApi by lazy { shopRepo.activeAuthRetrofiter.create("", CategoriesServerApi::class.java) }

    /**
     * Expiry is read from response.expireAfter here, while the popular-categories response
     * supplies it through expireCache.
     */
    suspend fun getCategoryGroups(hash : String?): Result<Cached<List<CategoryGroup>>, ApiError> = serverApi.getCategories(hash).map { response -> CachedData(response.hash, response.expireAfter, response.data?.toCategoryGroups() ?: listOf()) }

    /**
     * Request sizes are fixed by POPULAR_CATEGORY_COUNT and POPULAR_PRODUCT_CATEGORY_COUNT. The
     * non-food list is passed as the first PopularCategories argument and the food list as the
     * second.
     */
    suspend fun getPopularCategories(hash: String?): Result<Cached<PopularCategories>, ApiError> = serverApi.getPopularCategories(hash, POPULAR_CATEGORY_COUNT, POPULAR_PRODUCT_CATEGORY_COUNT)
            .map { response -> CachedData(response.hash, response.expireCache, PopularCategories(response.notFood?.toCategories() ?: listOf(), response.food?.toCategories() ?: listOf())) }
}
