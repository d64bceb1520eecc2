package ua.com.garralor.auth.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import ua.com.garralor.auth.repo.remote.endpoint.CheckPasswordResponse
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Calls made with the signed-in user's token, relative to customer/api/v4/.
 */
internal interface AuthorizedEndpoints {

    @GET("send_confirm_email/")
    suspend fun confirmEmailRequest(): Result<Unit, ApiError>

    @POST("firebase/update/")
    suspend fun setDeviceToken(@Body request: SetDeviceTokenRequest): Result<Unit, ApiError>

    @PUT("edit/password/")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Result<Unit, ApiError>

    @GET("check_password/")
    suspend fun checkPassword(): Result<CheckPasswordResponse, ApiError>
}
