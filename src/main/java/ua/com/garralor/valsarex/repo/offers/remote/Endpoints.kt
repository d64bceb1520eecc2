/*
 * Declares the Retrofit calls for personal offers: a paged offer list, the offers linked to one
 * SKU, and a POST that fetches one offer's product page. Every call carries a hash and returns a
 * Result holding either the parsed response or an ApiError.
 */
package ua.com.garralor.valsarex.repo.offers.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductSortFilterRequest
import ua.com.garralor.valsarex.repo.offers.remote.endpoint.GetProductsPageResponse

private const val OFFERS_BASE_PATH = "personaloffers/v1"

internal interface Endpoints {

    /**
     * All three query values are nullable, and Retrofit leaves a null query parameter out of the
     * URL entirely.
     */
    @GET("$OFFERS_BASE_PATH/list")
    suspend fun getOffers(
        @Query("hash") hash: String?,
        @Query("currentPage") pageNumber: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Result<OffersHashedResponse, ApiError>

    @GET("$OFFERS_BASE_PATH/sku")
    suspend fun getProductOffers(
        @Query("sku") articule: String,
        @Query("hash") hash: String,
    ): Result<OffersHashedResponse, ApiError>

    /**
     * POST lets the sort and filter request travel as the body, while paging and hash stay in the
     * query string; the path repeats the OFFERS_BASE_PATH prefix literally.
     */
    @POST("personaloffers/v1/offer/{offerId}")
    suspend fun getProductsPage(
        @Path("offerId") offerId: Int,
        @Query("hash") hash: String,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") pageNumber: Int,
        @Body sortFilter: ProductSortFilterRequest,
    ): Result<GetProductsPageResponse, ApiError>
}
