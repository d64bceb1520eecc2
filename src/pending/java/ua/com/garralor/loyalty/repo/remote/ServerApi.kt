/*
 * Describes the loyalty backend's HTTP endpoints for Retrofit, covering the card, its balance,
 * transactions, coupons and PIN. Every method suspends and returns a Result holding either the
 * decoded body or an ApiError. Paths have no leading slash, so Retrofit resolves them under the
 * base URL's path.
 */
package ua.com.garralor.loyalty.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ServerApi {

    @GET("card/check/")
    suspend fun checkCardNumber(@Query("card") cardNumber: String): Result<CheckCardNumberResponse, ApiError>

    @POST("card/add/")
    suspend fun registerInLoyaltyProgram(@Body request: RegisterInLoyaltyProgramRequest): Result<Unit, ApiError>

    @GET("card/")
    suspend fun getCardInfo(): Result<GetCardInfoResponse, ApiError>

    @GET("card/levels/")
    suspend fun getBonusStatuses(): Result<List<GetBonusStatusResponse>, ApiError>

    @GET("balance/")
    suspend fun getActiveCardBalance(): Result<GetActiveCardBalanceResponse, ApiError>

    /**
     * The caller picks the page through query parameters, e.g. pageNumber=2 and pageSize=20 give
     * ?pageNumber=2&pageSize=20.
     */
    @GET("transactions/")
    suspend fun getActiveCardTransactions(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Result<GetActiveCardTransactionsResponse, ApiError>

    @GET("coupons/")
    suspend fun getCoupons(): Result<CouponListResponse, ApiError>

    @GET("recognition/")
    suspend fun getActiveCardUserStatus(): Result<GetActiveCardUserStatusResponse, ApiError>

    /**
     * Success carries no payload, only Unit.
     */
    @POST("profile/pin/")
    suspend fun setPin(@Body body: SetPinRequest): Result<Unit, ApiError>
}
