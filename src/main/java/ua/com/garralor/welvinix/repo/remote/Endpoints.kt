/*
 * Declares the Retrofit call that fetches a store's free bus routes, returning the parsed response
 * or an ApiError.
 */
package ua.com.garralor.welvinix.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.welvinix.repo.remote.endpoint.GetRoutesResponse

interface Endpoints {

    /**
     * Retrofit leaves out a null query value, so a null hash sends only store_id.
     */
    @GET("bus/")
    suspend fun getFreeBusesRoutes(
        @Query("store_id") storeId: Int,
        @Query("hash") hash: String?,
    ): Result<GetRoutesResponse, ApiError>
}
