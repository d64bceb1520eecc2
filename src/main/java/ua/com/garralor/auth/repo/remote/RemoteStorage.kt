/*
 * Wraps two sets of remote customer endpoints, both built under the "customer/api/v4" path, and
 * converts their responses into app-level types. Calls that need a signed-in user go through
 * endpoints made by authRetrofiter. Social sign-in, token refresh, logout, password recovery, the
 * link lookup and credential lookup go through endpoints made by commonRetrofiter. Every method
 * suspends and returns a Result with ApiError as the error, mapping only the success value.
 */
package ua.com.garralor.auth.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.tortevio.core.data.Credentials
import ua.com.garralor.auth.repo.DeviceData
import ua.com.garralor.auth.repo.SocialResult
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.auth.repo.remote.endpoint.CheckPasswordResponse
import ua.com.garralor.cloudservices.pushmessaging.DeviceToken
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError

class RemoteStorage(private val commonRetrofiter: Retrofiter, private val authRetrofiter: Retrofiter) {
  /**
   * Built on first use, so authRetrofiter is only asked to create these endpoints when an
   * authorized call is first made.
   */
  private val authorizedEndpoints: AuthorizedEndpoints by lazy {
    authRetrofiter.create("customer/api/v4", AuthorizedEndpoints::class.java)
  }

  private val unauthorizedEndpoints: UnauthorizedEndpoints by lazy {
    commonRetrofiter.create("customer/api/v4", UnauthorizedEndpoints::class.java)
  }

  suspend fun authUserWithSocial(
    socialResult: SocialResult,
    sessionId: String,
    credentials: Credentials,
    deviceData: DeviceData
  ): Result<Tokens, ApiError> = unauthorizedEndpoints.authUserWithSocial(
    AuthUserWithSocialRequest(
      socialResult,
      sessionId,
      credentials,
      deviceData
    )
  )
    .map { it.toTokens() }

  suspend fun changePassword(newPassword: String, oldPassword: String): Result<Unit, ApiError> =
    authorizedEndpoints.changePassword(ChangePasswordRequest(newPassword, oldPassword))

  suspend fun confirmEmailRequest(): Result<Unit, ApiError> = authorizedEndpoints.confirmEmailRequest()

  /**
   * A null link becomes an empty string, so the Result stays a success instead of turning into an
   * error.
   */
  suspend fun getCiamAuthLink(credentials: Credentials): Result<String, ApiError> =
    unauthorizedEndpoints.getCiamAuthLink(GetCiamAuthLinkRequest(credentials.clientId))
      .map { it.link ?: "" }

  /**
   * The request pairs the session id with the fixed CLIENT_TYPE, and a successful response is
   * converted to Credentials.
   */
  suspend fun getClientCredentials(sessionId: String): Result<Credentials, ApiError> =
    unauthorizedEndpoints.getClientCredentials(ClientCredentialsRequest(sessionId, CLIENT_TYPE))
      .map(AuchanCredentialsResponse::toCredentials)

  /**
   * Only the changed flag of the check-password response is returned as the success value.
   */
  suspend fun isPasswordChanged(): Result<Boolean, ApiError> =
    authorizedEndpoints.checkPassword()
      .map(CheckPasswordResponse::changed)

  /**
   * Uses the unauthorized endpoints, and the access token to revoke is carried inside the request
   * along with the client credentials.
   */
  suspend fun logout(accessToken: String, credentials: Credentials): Result<Unit, ApiError> =
    unauthorizedEndpoints.logout(RevokeAccessRequest(accessToken, credentials))

  suspend fun recoverPassword(email: String): Result<Unit, ApiError> =
    unauthorizedEndpoints.recoverPassword(RecoverPasswordRequest(email))

  suspend fun refreshToken(
    refreshToken: String,
    credentials: Credentials
  ): Result<Tokens, ApiError> =
    unauthorizedEndpoints.refreshToken(RefreshTokenRequest(refreshToken, credentials))
      .map(RefreshTokensResponse::toTokens)

  suspend fun setDeviceToken(token: DeviceToken): Result<Unit, ApiError> =
    authorizedEndpoints.setDeviceToken(token.toSetDeviceTokenRequest())

  private companion object {
    private const val CLIENT_TYPE = "android"
  }
}
