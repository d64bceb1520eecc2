/*
 * Declares the profile module's Retrofit endpoints as suspend functions, each typed to return a
 * Result with ApiError on its error side, so callers branch on success or failure. It covers
 * reading and editing the profile, listing and updating subscriptions, fetching a delete-profile
 * URL, and the phone and email update calls.
 */
package ua.com.garralor.profile.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface ServerApi {
    @GET("profile/")
    suspend fun getProfile(): Result<UserProfileResponse, ApiError>

    @PUT("edit/")
    suspend fun editProfile(@Body request: EditProfileRequest): Result<Unit, ApiError>

    @GET("subscription/")
    suspend fun getSubscriptionGroups(): Result<List<SubscriptionGroupResponse>, ApiError>

    @PUT("subscription/")
    suspend fun updateSubscriptions(@Body request: UpdateSubscriptionsRequest): Result<Unit, ApiError>

    @GET("profile/delete")
    suspend fun getDeleteProfileUrl(): Result<GetDeleteProfileUrlResponse, ApiError>

    @POST("phone/confirm/")
    suspend fun requestSmsCode(@Body request: VerifyPhoneRequest): Result<PhoneResponse, ApiError>

    @POST("phone/update/")
    suspend fun confirmSmsCode(@Body request: VerifyCodeRequest): Result<Unit, ApiError>

    @POST("email/update/")
    suspend fun updateEmail(@Body request: ChangeEmailRequest): Result<Unit, ApiError>

    /**
     * Uses the same method and path as updateEmail; the two calls differ only in body type.
     */
    @POST("email/update/")
    suspend fun confirmChangeEmail(@Body request: ConfirmChangeEmailRequest): Result<Unit, ApiError>
}
