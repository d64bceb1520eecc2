/*
 * Declares the Retrofit HTTP calls for the product catalogue: home-page lists, sort types,
 * per-category filters, paged product lists and per-article details. Each method suspends and
 * returns a Result holding either the decoded response or an ApiError. All calls but getStores
 * carry an optional hash query parameter, and Retrofit leaves a query parameter out of the URL
 * when its value is null.
 */
package ua.com.garralor.valsarex.repo.products.remote

import com.github.michaelbull.result.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.common.remote.filters.FiltersResponse
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductSortFilterRequest
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetCashbackResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductAttributesResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductMethodsResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductsPageResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductsResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetSortTypes
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetStoresResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductOfDayResponse

interface ProductEndpoints {

    /**
     * Every path here is relative, so it resolves against the base URL that the Retrofit instance
     * is built with.
     */
    @GET("products/v1/ofday")
    suspend fun getProductOfDay(
        @Query("hash") hash: String?
    ): Result<ProductOfDayResponse, ApiError>

    @GET("products/v1/popular")
    suspend fun getPopularProducts(
        @Query("hash") hash: String?
    ): Result<GetProductsResponse, ApiError>

    @GET("products/v1/addorder")
    suspend fun getAdditionalProducts(
        @Query("hash") hash: String?
    ): Result<GetProductsResponse, ApiError>

    @GET("products/v1/superprice")
    suspend fun getSaleProducts(
        @Query("hash") hash: String?
    ): Result<GetProductsResponse, ApiError>

    @GET("products/v1/sorts")
    suspend fun getSortTypes(
        @Query("hash") hash: String?
    ): Result<GetSortTypes, ApiError>

    /**
     * categoryId is placed into the URL path, so filters are fetched per category, unlike the sort
     * types call above.
     */
    @GET("products/v1/filters/{category_id}")
    suspend fun getProductFilters(
        @Path("category_id") categoryId: Int, @Query("hash") hash: String?
    ): Result<FiltersResponse, ApiError>

    // Paging parameters are sent as query params, the sort/filter request as body.
    @POST("products/v1/productlist")
    suspend fun getProductsPage(
        @Query("categoryId") categoryId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("hash") hash: String?,
        @Body request: ProductSortFilterRequest
    ): Result<GetProductsPageResponse, ApiError>

    /**
     * The article is sent under the sku query name, and every call below maps it the same way.
     */
    @GET("products/v1/get")
    suspend fun getProduct(
        @Query("sku") article: String,
        @Query("hash") hash: String?
    ): Result<GetProductResponse, ApiError>

    /**
     * Unlike getProduct, this response also depends on cityId, which is sent as the city query
     * parameter.
     */
    @GET("products/v1/getpd")
    suspend fun getProductMethods(
        @Query("sku") article: String,
        @Query("city") cityId: Int,
        @Query("hash") hash: String?
    ): Result<GetProductMethodsResponse, ApiError>

    /**
     * This call has no hash parameter, and both city and sku are required.
     */
    @GET("products/v1/available")
    suspend fun getStores(
        @Query("city") cityId: Int,
        @Query("sku") article: String
    ): Result<GetStoresResponse, ApiError>

    /**
     * Uses the same sku and hash pair as getProduct, but against the attributes path.
     */
    @GET("products/v1/attributes")
    suspend fun getProductAttributes(
        @Query("sku") article: String, @Query("hash") hash: String?
    ): Result<GetProductAttributesResponse, ApiError>

    /**
     * price is sent as a whole-number query parameter alongside the article.
     */
    @GET("products/v1/cashback")
    suspend fun getCashback(
        @Query("sku") article: String,
        @Query("price") price: Int,
        @Query("hash") hash: String?
    ): Result<GetCashbackResponse, ApiError>
}
