/*
 * Declares Retrofit suspend endpoints for promotions, each returning a Result that holds either
 * the parsed response or an ApiError. Listing and product calls POST filters in the body with
 * paging queries; details and the category tree use GET with the id in the path.
 */
package ua.com.garralor.valsarex.repo.promo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductSortFilterRequest

/**
 * No leading slash, so Retrofit resolves each path against the configured base URL.
 */
private const val PROMOTIONS_BASE_URL = "promotions/v1/"

interface PromotionServerApi {

    /**
     * Retrofit drops null query parameters, so a null hash or paging value is simply not sent.
     */
    @POST("${PROMOTIONS_BASE_URL}list")
    suspend fun getPromos(
        @Query("hash") hash: String?,
        @Query("pageSize") pageSize: Int?,
        @Query("currentPage") pageNumber: Int?,
        @Body request: PromosFilterRequest?
    ): Result<PromosResponse, ApiError>

    @GET("${PROMOTIONS_BASE_URL}id/{id}")
    suspend fun getPromotionDetails(
        @Path("id") id: String?,
        @Query("hash") hash: String?
    ): Result<PromoDetailsWithHashResponse, ApiError>

    @POST("${PROMOTIONS_BASE_URL}products/{id}")
    suspend fun getProducts(
        @Path("id") promoId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") pageNumber: Int,
        @Query("hash") hash: String,
        @Body request: ProductSortFilterRequest
    ): Result<PromoProductsResponse, ApiError>

    @GET("${PROMOTIONS_BASE_URL}categories_tree/{id}")
    suspend fun getProductsCategoryFilters(
        @Path("id") id: String?,
        @Query("hash") hash: String?
    ): Result<PromoCategoriesResponse, ApiError>
}
