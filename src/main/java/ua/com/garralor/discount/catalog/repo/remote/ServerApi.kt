/*
 * A Retrofit interface that loads the catalogs of a store and the discounts of one catalog.
 * Failures come back as an ApiError inside the Result.
 */
package ua.com.garralor.discount.catalog.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ServerApi {

    /**
     * A null hash leaves the hash parameter out of the query.
     */
    @GET("catalogs/")
    suspend fun getCatalogs(
        @Query("store") store: Int,
        @Query("hash") hash: String?
    ): Result<CatalogsResponse, ApiError>

    @GET("discounts/")
    suspend fun getDiscounts(
        @Query("store") store: Int,
        @Query("catalog") catalog: Int,
        @Query("hash") hash: String?
    ): Result<DiscountsResponse, ApiError>
}
