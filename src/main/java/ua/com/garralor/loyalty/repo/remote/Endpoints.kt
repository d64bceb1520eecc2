/*
 * Retrofit service interface for the loyalty API: card lookup, balance, card registration, paged
 * transactions, card-number checks, coupons and PIN setting. Each method is a suspend call whose
 * outcome comes back as a Result holding either the parsed response or an ApiError, so callers
 * branch on the Result rather than catching exceptions.
 */
package ua.com.garralor.loyalty.repo.remote

import com.github.michaelbull.result.Result
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.loyalty.repo.remote.endpoint.CheckCardResponse
import ua.com.garralor.loyalty.repo.remote.endpoint.GetCardBalanceResponse
import ua.com.garralor.loyalty.repo.remote.endpoint.GetCardResponse
import ua.com.garralor.loyalty.repo.remote.endpoint.GetCardTransactionsResponse
import ua.com.garralor.loyalty.repo.remote.endpoint.GetCouponsResponse
import ua.com.garralor.loyalty.repo.remote.endpoint.SetCardRequest
import ua.com.garralor.loyalty.repo.remote.endpoint.SetCardResponse

internal interface Endpoints {

    @GET("card/")
    suspend fun getCard(): Result<GetCardResponse, ApiError>

    @GET("balance/")
    suspend fun getCardBalance(): Result<GetCardBalanceResponse, ApiError>

    @POST("card/add/")
    suspend fun setCard(@Body request: SetCardRequest): Result<SetCardResponse, ApiError>

    @GET("transactions/")
    suspend fun getCardTransactions(
        @Query(value = "pageNumber") pageNumber: Int,
        @Query(value = "pageSize") pageSize: Int
    ): Result<GetCardTransactionsResponse, ApiError>

    @GET("card/check/")
    suspend fun checkCard(@Query(value = "card") cardNumber: String): Result<CheckCardResponse, ApiError>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so the base URL's own
     * path is not applied here.
     */
    @GET("/mobileapi/valsarex/coupons/v1/getcoupons")
    suspend fun getCoupons(): Result<GetCouponsResponse, ApiError>

    /**
     * With a Unit success type, no response body is handed back to the caller.
     */
    @POST("profile/pin/")
    suspend fun setPin(@Body body: SetPinRequest): Result<Unit, ApiError>

}
