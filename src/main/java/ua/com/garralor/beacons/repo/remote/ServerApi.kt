/*
 * Declares the Retrofit endpoints that RemoteStorage calls; each suspend method returns a Result
 * holding either the response body or an ApiError.
 */
package ua.com.garralor.beacons.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface ServerApi {
    @GET("getbeacons")
    suspend fun getAllData(
        @Query("store") storeId: Int,
        @Query("hash") hash: String?
    ): Result<DataHashResponse<AllDataResponse?>, ApiError>

    @GET("iscontent")
    suspend fun getStoresStatuses(@Query("hash") hash: String?): Result<StoresStatusesResponse, ApiError>
}
