/*
 * Declares the profile service's HTTP calls as Retrofit suspend functions, each typed to return a
 * Result whose failure side is ApiError. Paths are relative to the Retrofit base URL. Reads use
 * GET, profile and subscription edits use PUT, and the email and phone flows use POST.
 */
package ua.com.garralor.profile.repo.remote

import com.github.michaelbull.result.Result

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.profile.repo.remote.endpoint.GetContactKey
import ua.com.garralor.profile.repo.remote.endpoint.GetProfile
import ua.com.garralor.profile.repo.remote.endpoint.GetSubscriptions

internal interface Endpoints {

    @GET("profile/")
    suspend fun getProfile(): Result<GetProfile.Response, ApiError>

    @GET("profile/delete")
    suspend fun getDeleteProfileUrl(): Result<GetDeleteProfileUrlResponse, ApiError>

    @GET("subscription/")
    suspend fun getSubscriptionGroups(): Result<List<GetSubscriptions.Response>, ApiError>

    @PUT("edit/")
    suspend fun updateProfile(@Body request: EditProfileRequest): Result<Unit, ApiError>

    @PUT("subscription/")
    suspend fun updateSubscriptions(@Body request: UpdateSubscriptionsRequest): Result<Unit, ApiError>

    @POST("email/update/")
    suspend fun setEmail(@Body request: SetEmailRequest): Result<Unit, ApiError>

    /**
     * Same method and path as setEmail, so the server can tell the two apart only by the body,
     * here a code and clientId.
     */
    @POST("email/update/")
    suspend fun confirmChangeEmail(@Body request: ConfirmChangeEmailRequest): Result<Unit, ApiError>

    @POST("phone/confirm/")
    suspend fun verifyPhone(@Body request: VerifyPhoneRequest): Result<PhoneResponse, ApiError>

    @POST("phone/update/")
    suspend fun confirmSmsCode(@Body request: VerifyCodeRequest): Result<Unit, ApiError>

    /**
     * This path has no trailing slash, unlike the others.
     */
    @GET("contactkey")
    suspend fun getContactKey(): Result<GetContactKey.Response, ApiError>
}
