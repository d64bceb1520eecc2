/*
 * Retrofit declarations for POST calls that each send a JSON body: client credential lookup, token
 * refresh and revoke, social sign-in, the auth link, password recovery and email confirmation.
 * Every method suspends and reports failure as an ApiError inside Result. Paths have no leading
 * slash, so they resolve against the Retrofit base URL. The two email calls take the request
 * classes declared alongside, which serialise client_id with the email or code.
 */
package ua.com.garralor.auth.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface UnauthorizedServerApi {

    @POST("application/get/")
    suspend fun getClientCredentials(
        @Body request: ClientCredentialsRequest
    ): Result<AuchanCredentialsResponse, ApiError>

    @POST("oauth2/token/refresh/")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest
    ): Result<RefreshTokensResponse, ApiError>

    @POST("oauth2/token/revoke/")
    suspend fun logout(
        @Body request: RevokeAccessRequest
    ): Result<Unit, ApiError>

    @POST("social/")
    suspend fun authUserWithSocial(
        @Body request: AuthUserWithSocialRequest
    ): Result<GetTokensResponse, ApiError>

    @POST("ciam/link/")
    suspend fun getCiamAuthLink(
        @Body request: GetCiamAuthLinkRequest
    ): Result<GetCiamAuthLinkResponse, ApiError>

    @POST("recovery/password/")
    suspend fun recoverPassword(
        @Body request: RecoverPasswordRequest
    ): Result<Unit, ApiError>

    @POST("email/new_confirm/")
    suspend fun requestEmailConfirmation(
        @Body request: SendEmailConfirmationRequest
    ): Result<Unit, ApiError>

    @POST("email/new_update/")
    suspend fun confirmEmail(
        @Body request: ConfirmEmailRequest
    ): Result<Unit, ApiError>
}
