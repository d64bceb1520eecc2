package ua.com.garralor.valsarex.repo.dodo

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.dodo.endpoint.AutoCompleteResponse
import ua.com.garralor.valsarex.repo.dodo.endpoint.GeocodeResponse
import ua.com.garralor.valsarex.repo.dodo.endpoint.GetCitiesResponse
import ua.com.garralor.valsarex.repo.dodo.endpoint.GetSlotsResponse
import ua.com.garralor.valsarex.repo.dodo.endpoint.GetStoreResponse
import ua.com.garralor.valsarex.repo.dodo.endpoint.GetStoreScheduleResponse
import ua.com.garralor.valsarex.repo.dodo.endpoint.SetSlotRequest
import java.util.UUID

/** The dodo shop's API, under the shop's path. */
interface Endpoints {
    @GET("google/v1/placesautocomplete")
    suspend fun autoComplete(
        @Query("storeId") storeId: String,
        @Query("query") query: String,
        @Query("sessionId") sessionId: String,
        @Query("limit") limit: Int,
    ): Result<AutoCompleteResponse, ApiError>

    @GET("google/v1/geocode")
    suspend fun geocode(
        @Query("storeId") storeId: String,
        @Query("id") id: String,
        @Query("sessionId") sessionId: UUID,
    ): Result<GeocodeResponse, ApiError>

    @GET("v1/getcities")
    suspend fun getCities(@Query("hash") hash: String?): Result<GetCitiesResponse, ApiError>

    @GET("v1/getstore")
    suspend fun getStore(
        @Query("city") city: String,
        @Query("street") street: String,
        @Query("house") house: String,
        @Query("flat") flat: String,
        @Query("latitude") lat: String?,
        @Query("longitude") lng: String?,
        @Query("cartId") cartId: String?,
    ): Result<GetStoreResponse, ApiError>

    @GET("v1/getschedulestore")
    suspend fun getStoreSchedule(@Query("hash") hash: String?): Result<GetStoreScheduleResponse, ApiError>

    @GET("v1/getslots")
    suspend fun getSlots(@Query("cartId") cartId: String?, @Query("storeId") storeId: Int?): Result<GetSlotsResponse, ApiError>

    @POST("v1/setslot")
    suspend fun setSlot(@Body request: SetSlotRequest): Result<Unit, ApiError>
}
