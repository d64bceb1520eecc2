/*
 * Retrofit declarations of six POST endpoints: token refresh, token revoke, a CIAM link, password
 * recovery, client credentials and social sign-in. Each suspend function sends its request object
 * as the body and yields a Result holding either the parsed response or an ApiError.
 */
package ua.com.garralor.auth.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface UnauthorizedEndpoints {
    /**
     * The path is relative, so Retrofit resolves it against the configured base URL.
     */
    @POST("oauth2/token/refresh/")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Result<RefreshTokensResponse, ApiError>

    @POST("oauth2/token/revoke/")
    suspend fun logout(@Body request: RevokeAccessRequest): Result<Unit, ApiError>

    @POST("ciam/link/")
    suspend fun getCiamAuthLink(@Body request: GetCiamAuthLinkRequest): Result<GetCiamAuthLinkResponse, ApiError>

    @POST("recovery/password/")
    suspend fun recoverPassword(@Body request: RecoverPasswordRequest): Result<Unit, ApiError>

    @POST("application/get/")
    suspend fun getClientCredentials(@Body request: ClientCredentialsRequest): Result<AuchanCredentialsResponse, ApiError>

    @POST("social/")
    suspend fun authUserWithSocial(@Body request: AuthUserWithSocialRequest): Result<GetTokensResponse, ApiError>
}
