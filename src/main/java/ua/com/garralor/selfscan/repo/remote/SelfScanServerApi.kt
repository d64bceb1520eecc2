/*
 * Declares the self-scan server endpoints under api/v1 as Retrofit suspend methods. Each returns a
 * Result holding either the raw response type or an ApiError, and RemoteStorage maps these into
 * domain types.
 */
package ua.com.garralor.selfscan.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Интерфейс методов сервера
 */
interface SelfScanServerApi {

    @POST("api/v1/initshop/")
    suspend fun initShopping(
        @Body request: InitShopRequest
    ): Result<CartResponse, ApiError>

    @POST("api/v1/addproduct/")
    suspend fun addProduct(
        @Body request: ProductRequest
    ): Result<CartResponse, ApiError>

    @POST("api/v1/delproduct/")
    suspend fun removeProduct(
        @Body request: ProductRequest
    ): Result<CartResponse, ApiError>

    @POST("api/v1/endshop/")
    suspend fun endShopping(
        @Body request: EndShopRequest
    ): Result<EndShopResponse, ApiError>

    /**
     * Takes the same InitShopRequest body as initshop.
     */
    @POST("api/v1/clearshop/")
    suspend fun clearShopping(
        @Body request: InitShopRequest
    ): Result<CartResponse, ApiError>

    /**
     * The only GET call: the shop code goes in the codeShop query parameter rather than a body.
     * Unlike the other paths, this one has no trailing slash.
     */
    @GET("api/v1/getshop")
    suspend fun getShop(
        @Query("codeShop") code: String
    ): Result<GetShopResponse, ApiError>
}
