/*
 * Declares the Retrofit endpoints as suspend calls. Each call returns a Result holding either the
 * response model (Unit where no body is read) or an ApiError.
 */
package ua.com.garralor.sws.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ServerApi {

    @GET("qr/v1/enter")
    suspend fun getEnterQr(): Result<QrResponse, ApiError>

    @GET("qr/v1/exit")
    suspend fun getExitQr(): Result<QrResponse, ApiError>

    @POST("auth/v1/code")
    suspend fun sendCode(@Body request: AuthCodeRequest): Result<Unit, ApiError>

    @POST("auth/v1/auth")
    suspend fun auth(@Body request: AuthRequest): Result<AuthResponse, ApiError>

    /**
     * Despite its name, this posts to customer/v1/code, while confirmSetPhone posts to
     * customer/v1/phone.
     */
    @POST("customer/v1/code")
    suspend fun setPhone(@Body request: SetPhoneRequest): Result<Unit, ApiError>

    @POST("customer/v1/phone")
    suspend fun confirmSetPhone(@Body request: ConfirmSetPhoneRequest): Result<Unit, ApiError>

    @POST("customer/v1/profile")
    suspend fun setName(@Body request: SetNameRequest): Result<Unit, ApiError>
}
