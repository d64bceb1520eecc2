/*
 * Retrofit search API in which each suspend call returns a Result holding the decoded body or an
 * ApiError.
 */
package ua.com.garralor.valsarex.repo.search.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductFilterRequest

interface SearchEndpoints {

  @GET("search/v1/words")
  suspend fun getPopularSearches(
    @Query("hash") hash: String?,
  ): Result<PopularWordsResponseWithHash, ApiError>

  /**
   * Filters go in the request body, while text, sort and paging go in the query; a null sortId is
   * omitted.
   */
  @POST("search/v1/products")
  suspend fun getProducts(
    @Query("name") query: String,
    @Query("typeSort") sortId: Int?,
    @Query("pageSize") pageSize: Int,
    @Query("pageNumber") pageNumber: Int,
    @Body request: ProductFilterRequest,
  ): Result<ProductsSearchResponse, ApiError>

  @GET("search/v1/getsuggestions")
  suspend fun getQuickSearch(
    @Query("name") query: String,
    @Query("hash") hash: String?,
  ): Result<QuickSearchResponse, ApiError>
}
