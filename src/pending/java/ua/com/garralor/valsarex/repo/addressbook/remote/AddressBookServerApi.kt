/*
 * Retrofit interface declaring suspend calls for street search and for creating, reading, updating
 * and deleting address book items, each typed as a Result that carries ApiError on failure.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import com.github.michaelbull.result.Result
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.addressbook.remote.endpoint.GetAddressesResponse

interface AddressBookServerApi {

    /**
     * The city id fills the path and the search text goes in the street query parameter; the
     * ukrpost variant below works the same way.
     */
    @GET("checkout/v1/streets/{cityId}")
    suspend fun getNpStreets(
        @Path("cityId") cityId: Int,
        @Query("street") query: String
    ): Result<StreetsSearchResponse, ApiError>

    @GET("checkout/v1/ukrpost_streets/{cityId}")
    suspend fun getUkrPostStreets(
        @Path("cityId") cityId: Int,
        @Query("street") query: String
    ): Result<StreetsSearchResponse, ApiError>

    /**
     * Paths with a leading slash resolve from the host root, so the base URL path is dropped and
     * the shop segment is filled from path.
     */
    @POST("/mobileapi/{path}/addressbook/v1/item")
    suspend fun addAddress(
        @Path("path") path: String,
        @Body request: AddAddressRequest
    ): Result<SaveAddressResponse, ApiError>

    @PUT("addressbook/v1/item")
    suspend fun editAddress(
        @Body request: EditAddressRequest
    ): Result<ResponseBody, ApiError>

    @GET("/mobileapi/{path}/addressbook/v1/get")
    suspend fun getAddresses(
        @Path("path") path: String
    ): Result<GetAddressesResponse, ApiError>

    @DELETE("/mobileapi/{path}/addressbook/v1/item")
    suspend fun deleteAddress(
        @Path("path") path: String,
        @Query("id") addressId: Int
    ): Result<Unit, ApiError>

}
