/*
 * Declares the Retrofit call that fetches discounts for one store and returns either the decoded
 * response or an ApiError.
 */
package ua.com.garralor.discount.repo.discount.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface DiscountsServerApi {

    @GET("autodiscounts/")
    suspend fun getDiscounts(
        @Query("store")
        storeId: Int,
        @Query("hash")
        hash: String?
    ): Result<DiscountsResponse, ApiError>

}
