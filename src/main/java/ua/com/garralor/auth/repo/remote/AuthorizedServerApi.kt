/*
 * Retrofit declarations for three endpoints under MODULE_URL, each a suspend call whose failure
 * arrives as an ApiError inside Result.
 */
package ua.com.garralor.auth.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Has no leading slash, so each path resolves against the Retrofit base URL.
 */
const val MODULE_URL = "customer/api/v4"

interface AuthorizedServerApi {

    @GET("$MODULE_URL/send_confirm_email/")
    suspend fun confirmEmailRequest(): Result<Unit, ApiError>

    @POST("$MODULE_URL/firebase/update/")
    suspend fun setDeviceToken(
        @Body request: SetDeviceTokenRequest
    ): Result<Unit, ApiError>

    @PUT("$MODULE_URL/edit/password/")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    ): Result<Unit, ApiError>
}
