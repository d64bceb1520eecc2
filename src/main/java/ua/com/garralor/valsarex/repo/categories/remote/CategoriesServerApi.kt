/*
 * Declares suspend Retrofit GET endpoints under categories/v1 for the category tree and popular
 * categories, each returning a Result of response or ApiError.
 */
package ua.com.garralor.valsarex.repo.categories.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

private const val CATEGORIES_BASE_URL = "categories/v1"

internal interface CategoriesServerApi {

    @GET("$CATEGORIES_BASE_URL/getcategories")
    suspend fun getCategories(
        @Query("hash") hash: String,
    ): Result<CategoriesWithHashResponse, ApiError>

    /**
     * Retrofit leaves null counts out of the query string.
     */
    @GET("$CATEGORIES_BASE_URL/popular")
    suspend fun getPopularCategories(
        @Query("hash") hash: String,
        @Query("popular_count") popularCount: Int?,
        @Query("product_count") productCount: Int?,
    ): Result<PopularCategoriesWithHashResponse, ApiError>
}
