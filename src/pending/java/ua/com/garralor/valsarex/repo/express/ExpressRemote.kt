/*
 * Declares a Retrofit interface for express endpoints that share one path prefix. It covers
 * address autocomplete and geocoding by place id, plus the city list, store lookup by address and
 * coordinates, and the store schedule. Each suspend call yields a Result holding either the
 * decoded response or an ApiError.
 */
package ua.com.garralor.valsarex.repo.express

import com.github.michaelbull.result.Result

import retrofit2.http.GET
import retrofit2.http.Query

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.express.endpoint.AutoCompleteResponse
import ua.com.garralor.valsarex.repo.express.endpoint.GeocodeResponse
import ua.com.garralor.valsarex.repo.express.endpoint.GetCitiesResponse
import ua.com.garralor.valsarex.repo.express.endpoint.GetStoreResponse
import ua.com.garralor.valsarex.repo.express.endpoint.GetStoreScheduleResponse

/**
 * Every annotation path here is built from this prefix, so changing it moves all five endpoints.
 * The store calls resolve under "/mobileapi/express/express/v1".
 */
private const val PATH = "/mobileapi/express"

interface ExpressRemote {
    @GET("$PATH/google/v1/placesautocomplete")
    suspend fun autoComplete(
        @Query("city") city: String,
        @Query("street") street: String,
        @Query("house") house: String,
        @Query("hash") hash: String? = null,
    ): Result<AutoCompleteResponse, ApiError>

    @GET("$PATH/google/v1/geocode")
    suspend fun geocode(
        @Query("id") placeId: String,
        @Query("hash") hash: String? = null,
    ): Result<GeocodeResponse, ApiError>

    @GET("$PATH/express/v1/getcities")
    suspend fun getCities(): Result<GetCitiesResponse, ApiError>

    /**
     * Coordinates are sent as the string form of each Double, next to the city and street text.
     */
    @GET("$PATH/express/v1/getstore")
    suspend fun getStore(
        @Query("city") city: String,
        @Query("street") street: String,
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("hash") hash: String? = null,
    ): Result<GetStoreResponse, ApiError>

    @GET("$PATH/express/v1/getschedulestore")
    suspend fun getStoreSchedule(): Result<GetStoreScheduleResponse, ApiError>
}
