package ua.com.garralor.valsarex.repo.gpay.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Google Pay of the shop: the wallet settings, and the confirmation of an order paid with a wallet token.
 */
internal interface GooglePayServerApi {
    @GET("googlepay/config")
    suspend fun getConfig(): Result<GooglePayConfigResponse, ApiError>

    @POST("googlepay/confirm")
    suspend fun confirm(@Body request: GooglePayConfirmRequest): Result<GooglePayConfirmResponse, ApiError>
}
