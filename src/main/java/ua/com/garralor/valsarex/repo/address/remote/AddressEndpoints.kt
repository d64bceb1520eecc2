/*
 * Declares the Retrofit HTTP calls for the address book and for street search. Adding, updating
 * and deleting share the addressbook/v2/item path, and the HTTP verb selects the action, while the
 * full list comes from a separate get path. Every call is suspend and returns a Result whose error
 * side is ApiError.
 */
package ua.com.garralor.valsarex.repo.address.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.address.remote.endpoint.AddAddressRequest
import ua.com.garralor.valsarex.repo.address.remote.endpoint.AddAddressResponse
import ua.com.garralor.valsarex.repo.address.remote.endpoint.GetAddressesResponse
import ua.com.garralor.valsarex.repo.address.remote.endpoint.GetStreetsResponse
import ua.com.garralor.valsarex.repo.address.remote.endpoint.PutAddressRequest

internal interface AddressEndpoints {

    @GET("addressbook/v2/get")
    suspend fun getAddresses(): Result<GetAddressesResponse, ApiError>

    @POST("addressbook/v2/item")
    suspend fun addAddress(@Body request: AddAddressRequest): Result<AddAddressResponse, ApiError>

    @PUT("addressbook/v2/item")
    suspend fun putAddress(@Body request: PutAddressRequest): Result<Unit, ApiError>

    /**
     * The id is sent as a query parameter, e.g. addressId 42 gives addressbook/v2/item?id=42.
     */
    @DELETE("addressbook/v2/item")
    suspend fun deleteAddress(@Query("id") addressId: Int): Result<Unit, ApiError>

    /**
     * The three street lookups share GetStreetsResponse and differ only by path, except that the
     * last one names its query parameter search instead of street.
     */
    @GET("checkout/v1/streets/{cityId}")
    suspend fun getNovaStreets(
        @Path("cityId") cityId: Int,
        @Query("street") query: String
    ): Result<GetStreetsResponse, ApiError>

    @GET("checkout/v1/ukrpost_streets/{cityId}")
    suspend fun getUkrStreets(
        @Path("cityId") cityId: Int,
        @Query("street") query: String
    ): Result<GetStreetsResponse, ApiError>

    @GET("checkout/v1/meest/streets/{cityId}")
    suspend fun getMeestStreets(
        @Path("cityId") cityId: Int,
        @Query("search") query: String
    ): Result<GetStreetsResponse, ApiError>
}
