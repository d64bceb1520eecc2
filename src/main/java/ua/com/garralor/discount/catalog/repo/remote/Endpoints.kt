/*
 * Declares the GET calls that fetch catalogs and discounts for a store, each returning the decoded
 * reply or an ApiError.
 */
package ua.com.garralor.discount.catalog.repo.remote

import com.github.michaelbull.result.Result

import retrofit2.http.GET
import retrofit2.http.Query

import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface Endpoints {

    /**
     * A null hash leaves the hash parameter out of the URL, since Retrofit skips null query
     * values.
     */
    @GET("catalogs/")
    suspend fun getCatalogs(
        @Query("store") storeId: Int,
        @Query("hash") hash: String?,
    ): Result<CatalogsResponse, ApiError>

    @GET("discounts/")
    suspend fun getDiscounts(
        @Query("store") storeId: Int,
        @Query("catalog") catalogId: Int,
        @Query("hash") hash: String?,
    ): Result<DiscountsResponse, ApiError>

}
