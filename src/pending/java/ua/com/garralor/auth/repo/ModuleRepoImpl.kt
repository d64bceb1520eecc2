/*
 * Keeps the user session: decrypted tokens in memory in tokensRef, encrypted tokens on disk
 * through LocalStorage, and the auth state published in authStateFlow. Most server calls first get
 * client credentials from getClientSessionCredentials, which fetches them keyed by the app
 * instance id and caches the first success. New tokens go through setTokens, which encrypts,
 * persists and marks the user Authorized. Decrypt or encrypt failure, or a refresh rejected with
 * server code 421, goes to onUnauthorized, which wipes the key, memory, stored tokens and device
 * hash. Call initialize before getAuthHeader, because tokensRef starts empty while authStateFlow
 * may already read Authorized from disk.
 */
package ua.com.garralor.auth.repo

import android.os.Build
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.get
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.KoinComponent
import ua.com.garralor.auth.analytics.AuthAnalytics
import ua.com.garralor.auth.analytics.wrap
import ua.com.garralor.auth.repo.keystore.Cryptor
import ua.com.garralor.auth.repo.local.LocalStorage
import ua.com.garralor.auth.repo.remote.RemoteStorage
import ua.com.garralor.cloudservices.pushmessaging.DeviceToken
import ua.com.garralor.common.di.provider.UserAuthState
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.core.data.Credentials

private const val REFRESH_TOKEN_ERROR = 421

internal class ModuleRepoImpl(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val cryptor: Cryptor,
    private val analytics: AuthAnalytics,
) : ModuleRepo, KoinComponent {

    /**
     * Decrypted tokens; null means no session is loaded, and getAuthHeader, refreshAuthHeader,
     * logout and setDeviceToken all read it.
     */
    private val tokensRef = AtomicReference<Tokens?>()
    /**
     * Never reset by onUnauthorized, so the cached credentials outlive a logout for the life of
     * this object.
     */
    private val sessionCredentialsRef = AtomicReference<SessionCredentials?>()

    /**
     * Starts at construction; reuses the stored id or stores a fresh random UUID, and every
     * getAppInstanceId call awaits this one result.
     */
    private val appInstanceIdAsync = GlobalScope.async {
        localStorage.appInstanceId ?: UUID.randomUUID().also {
            localStorage.appInstanceId = it
        }
    }

    /**
     * Seeded from whether an access token string exists on disk, not whether it decrypts; at
     * startup NotAuthorized carries redirect = false.
     */
    override val authStateFlow = MutableStateFlow(getUserAuthState(localStorage))

    override val isAuthorized: Boolean
        get() = authStateFlow.value is UserAuthState.Authorized

    override suspend fun getAppInstanceId() = appInstanceIdAsync.await()

    /**
     * With stored tokens, decryption success loads them into memory; failure logs and calls
     * onUnauthorized with the default redirect = true. With nothing stored it does nothing.
     */
    override fun initialize() {
        localStorage.tokens?.run {
            val tokens = cryptor.decrypt(this)
            if (tokens != null) tokensRef.set(tokens)
            else {
                analytics.log("initialize().decrypt()", refreshToken = null)
                onUnauthorized()
            }
        }
    }

    override suspend fun authUserWithSocial(socialResult: SocialResult): Result<Unit, ApiError> {
        return getClientSessionCredentials("authUserWithSocial()")
            .andThen { sessionCredentials ->
                val deviceData = DeviceData(
                    model = "${Build.MANUFACTURER} ${Build.MODEL}",
                    version = "Android ${Build.VERSION.RELEASE}",
                    id = getAppInstanceId()
                )
                // Runs only after credentials succeed; deviceData sends "<manufacturer> <model>",
                // "Android <release>" and the instance UUID, and on success the tokens go through
                // setTokens.
                remoteStorage.authUserWithSocial(
                    socialResult = socialResult,
                    sessionId = sessionCredentials.sessionId,
                    credentials = sessionCredentials.credentials,
                    deviceData = deviceData
                ).onSuccess {
                    analytics.log(
                        "authUserWithSocial().onSuccess()",
                        sessionCredentials.credentials.clientId.wrap(),
                        it.refreshToken.wrap()
                    )
                }.onFailure {
                    analytics.log(
                        "authUserWithSocial().onFailure()",
                        sessionCredentials.credentials.clientId.wrap(),
                        apiErrorMap = it.wrap()
                    )
                }.andThen {
                    Ok(setTokens(it))
                }
            }
    }

    /**
     * Tokens are read before the request so the log names the session being revoked. Only success
     * clears the local session; on failure the tokens stay.
     */
    override suspend fun logout(redirect: Boolean): Result<Unit, ApiError> {
        val tokens = tokensRef.get()
        // With no session loaded, the revoke request still goes out with an empty access token.
        val accessToken = tokens?.accessToken.orEmpty()
        val refreshToken = tokens?.refreshToken.orEmpty()
        return getClientCredentials("logout()")
            .andThen { remoteStorage.logout(accessToken, it) }
            .onSuccess {
                analytics.log("logout().onSuccess()", refreshToken = refreshToken.wrap())
                onUnauthorized(redirect)
            }
            .onFailure {
                analytics.log(
                    "logout().onFailure()",
                    refreshToken = refreshToken.wrap(),
                    apiErrorMap = it.wrap()
                )
            }
    }

    /**
     * Returns null when no refresh token is loaded or any step fails; on success the new tokens
     * are stored and turned into a header by getAuthHeader(tokens).
     */
    override suspend fun refreshAuthHeader(): String? {
        val refreshToken = tokensRef.get()?.refreshToken ?: run {
            analytics.log("refreshAuthHeader()", refreshToken = null)
            return null
        }
        return getClientCredentials("refreshAuthHeader()")
            .andThen {
                analytics.log("refreshAuthHeader().refreshToken() begin", refreshToken = refreshToken.wrap())
                remoteStorage.refreshToken(refreshToken, it)
            }
            .onSuccess {
                setTokens(it)
                analytics.log("refreshAuthHeader().refreshToken() end", refreshToken = it.refreshToken.wrap())
            }
            .onFailure {
                // Only this server code ends the session; other errors, such as network failures,
                // keep the tokens so a later refresh can retry.
                if (it is ApiError.Response && it.serverCode == 421) {
                    onUnauthorized()
                }
                analytics.log(
                    "refreshAuthHeader().onFailure()",
                    refreshToken = refreshToken.wrap(),
                    apiErrorMap = it.wrap()
                )
            }
            .get()?.run { getAuthHeader(this) }
    }

    /**
     * Reads memory only, so it is null before initialize or after the session is cleared.
     */
    override fun getAuthHeader(): String? {
        return tokensRef.get()?.run {
            getAuthHeader(this)
        }
    }

    /**
     * Example: tokenType "Bearer" and accessToken "abc" give "Bearer abc"; an empty access token
     * gives null.
     */
    private fun getAuthHeader(tokens: Tokens): String? {
        return tokens.accessToken.takeIf { it.isNotEmpty() }?.run {
            "${tokens.tokenType} $this"
        }
    }

    override suspend fun changePassword(
        newPassword: String,
        oldPassword: String
    ): Result<Unit, ApiError> {
        return remoteStorage.changePassword(newPassword, oldPassword)
    }

    override suspend fun confirmEmailRequest(): Result<Unit, ApiError> {
        return remoteStorage.confirmEmailRequest()
    }

    /**
     * Success wipes the tokens, key and device hash through clearTokens, but authStateFlow keeps
     * its current value.
     */
    override suspend fun recoverPassword(email: String): Result<Unit, ApiError> {
        return remoteStorage.recoverPassword(email).onSuccess {
            clearTokens()
        }
    }

    override suspend fun requestEmailConfirmation(email: String): Result<Unit, ApiError> {
        // No tag is passed, so the log text reads "null.getClientSessionCredentials()...".
        return getClientCredentials()
            .andThen { remoteStorage.requestEmailConfirmation(email, it) }
    }

    override suspend fun confirmEmail(code: String): Result<Unit, ApiError> {
        return getClientCredentials()
            .andThen { remoteStorage.confirmEmail(code, it) }
    }

    override suspend fun getClientCredentials(tag: String?): Result<Credentials, ApiError> {
        return getClientSessionCredentials(tag)
            .map { it.credentials }
    }

    /**
     * On a cache miss the app instance UUID string is the session id; only success is cached, so
     * after a failure the next call fetches again.
     */
    private suspend fun getClientSessionCredentials(tag: String?): Result<SessionCredentials, ApiError> {
        val cached = sessionCredentialsRef.get()
        return if (cached != null) {
            analytics.log(
                "$tag.getClientSessionCredentials() is cached",
                clientId = cached.credentials.clientId.wrap()
            )
            Ok(cached)
        } else {
            getAppInstanceId().toString().let { sessionId ->
                remoteStorage.getClientCredentials(sessionId)
                    .map { SessionCredentials(sessionId, it) }
            }.onSuccess { sessionCredential ->
                analytics.log(
                    "$tag.getClientSessionCredentials().onSuccess()",
                    clientId = sessionCredential.credentials.clientId.wrap()
                )
                sessionCredentialsRef.set(sessionCredential)
            }.onFailure {
                analytics.log(
                    "$tag.getClientSessionCredentials().onFailure()",
                    apiErrorMap = it.wrap()
                )
            }
        }
    }

    override suspend fun getCiamAuthLink(): Result<String, ApiError> {
        return getClientCredentials("getCiamAuthLink()")
            .andThen {
                remoteStorage.getCiamAuthLink(it)
            }
    }

    /**
     * Hashes the refresh token joined with the device token, e.g. "r1" + "d1" hashes "r1d1"; a new
     * refresh token changes the hash and the device token is sent again.
     */
    override suspend fun setDeviceToken(token: DeviceToken): Result<Unit, ApiError> {
        val refreshToken = tokensRef.get()?.refreshToken
        val hash = (refreshToken + token.value).hashCode().toString()
        // Skip the request when this token was already sent for the current refresh token
        if (refreshToken == null || hash != localStorage.deviceTokenHash) {
            // The hash is stored only on success, so a failed send is retried next time.
            return remoteStorage.setDeviceToken(token)
                .onSuccess { localStorage.deviceTokenHash = hash }
        }
        return Ok(Unit)
    }

    /**
     * Stores encrypted tokens on disk, keeps plain tokens in memory and then marks Authorized, so
     * an observer of Authorized finds tokens already set; a null encryption ends the session.
     */
    private fun setTokens(tokens: Tokens) {
        val encTokens = cryptor.encrypt(tokens)
        analytics.log(
            "setTokens().encrypt()",
            refreshToken = (if (encTokens?.refreshToken != null) tokens.refreshToken else null).wrap()
        )
        if (encTokens != null) {
            localStorage.tokens = encTokens
            tokensRef.set(tokens)
            authStateFlow.value = UserAuthState.Authorized
        } else {
            onUnauthorized()
        }
    }

    /**
     * The default redirect is true; only logout passes the caller's choice.
     */
    private fun onUnauthorized(redirect: Boolean = true) {
        clearTokens()
        authStateFlow.value = UserAuthState.NotAuthorized(redirect = redirect)
    }

    /**
     * Clearing the device hash makes the next setDeviceToken send again; sessionCredentialsRef is
     * left alone.
     */
    private fun clearTokens() {
        cryptor.clearKey()
        tokensRef.set(null)
        localStorage.clearTokens()
        localStorage.deviceTokenHash = null
    }

    private companion object {
        /**
         * Checks only that an access token string is non-empty, without decrypting it.
         */
        private fun getUserAuthState(localStorage: LocalStorage): UserAuthState = when {
            localStorage.hasAccessToken() -> UserAuthState.Authorized
            else -> UserAuthState.NotAuthorized(false)
        }
    }
}
