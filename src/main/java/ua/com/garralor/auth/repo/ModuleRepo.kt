/*
 * Coordinates authentication by fetching and caching client credentials and exchanging social
 * sign-in results and refresh tokens for Tokens. Tokens are kept encrypted in LocalStorage and
 * decrypted in memory. initialize must run before getAuthHeader can return anything for an earlier
 * session, because only it loads stored tokens into tokensRef. Changes are published through
 * authorizedFlow and eventFlow, and onUnauthorized together with clearTokens wipes the key, the
 * memory copy and the stored tokens as one step.
 */
package ua.com.garralor.auth.repo

import android.os.Build
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.flatMap
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import korlibs.time.DateTime
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.tortevio.core.data.Credentials
import ua.com.garralor.auth.repo.keystore.Cryptor
import ua.com.garralor.auth.repo.remote.RemoteStorage
import ua.com.garralor.cloudservices.pushmessaging.DeviceToken
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.di.provider.AuthEvent
import ua.com.garralor.common.sdk.datasource.network.ApiError
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ModuleRepo(
    private val remoteStorage: RemoteStorage,
    private val localStorage: LocalStorage,
    private val remoteConfig: RemoteConfig,
    private val cryptor: Cryptor,
) {
    /**
     * Decrypted tokens in memory: null until initialize or a successful sign-in or refresh, and
     * reset to null by clearTokens.
     */
    private val tokensRef: AtomicReference<Tokens?> = AtomicReference(null)
    /**
     * Caches the client credentials after the first successful fetch and reuses them for the
     * lifetime of this instance.
     */
    private val sessionCredentialsRef: AtomicReference<SessionCredentials?> = AtomicReference(null)
    private val coroutineScope = MainScope()
    /**
     * Starts at construction on the main dispatcher, reading the stored instance id or saving a
     * new random one; every getAppInstanceId awaits this same result.
     */
    private val appInstanceIdAsync = coroutineScope.async {
        localStorage.appInstanceId ?: UUID.randomUUID().also { localStorage.setAppInstanceId(it) }
    }
    /**
     * Starts from whether an access token is stored, before initialize runs.
     */
    private val authorizedFlow: MutableStateFlow<Boolean> = MutableStateFlow(localStorage.hasAccessToken())
    /**
     * There is no replay, with 64 extra slots and the oldest dropped on overflow, so tryEmit never
     * fails and collectors that subscribe late miss earlier events.
     */
    private val eventFlow: MutableSharedFlow<AuthEvent> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun getAuthorizedFlow(): MutableStateFlow<Boolean> = authorizedFlow

    fun getEventFlow(): MutableSharedFlow<AuthEvent> = eventFlow

    fun initialize() {
        // Nothing is stored, so tokensRef stays null; if decrypt returns null, tokensRef is set to
        // null.
        val tokens = localStorage.tokens ?: return
        tokensRef.set(cryptor.decrypt(tokens))
    }

    fun getAuthHeader(): String? {
        return tokensRef.get()?.let(::getAuthHeader)
    }

    suspend fun refreshAuthHeader(): String? {
        val tokens = tokensRef.get() ?: return null
        val refreshToken = tokens.refreshToken ?: return null
        // Fetches client credentials, trades the refresh token for new tokens and saves them; any
        // failure makes this method return null.
        val result = getClientCredentials()
            .flatMap { clientCredentials -> remoteStorage.refreshToken(refreshToken, clientCredentials) }
            .onSuccess(::setTokens)
            .onFailure { err ->
                if (err is ApiError.Response && err.serverCode == 421) {
                    // Server code 421 logs the user out with redirect; other errors leave the
                    // tokens in place.
                    onUnauthorized(redirect = true)
                }
            }
        // For example, tokenType "Bearer" and access token "abc" give "Bearer abc".
        return result.get()?.let(::getAuthHeader)
    }

    suspend fun authWithSocial(socialResult: SocialResult): Result<Unit, ApiError> {
        // A failure to fetch credentials returns that error before any sign-in request is sent.
        val sessionCredentials = getClientSessionCredentials().getOrElse { err -> return Err(err) }

        return remoteStorage.authUserWithSocial(
            socialResult = socialResult,
            sessionId = sessionCredentials.sessionId,
            credentials = sessionCredentials.credentials,
            deviceData = DeviceData(
                deviceName = "${Build.MANUFACTURER} ${Build.MODEL}",
                systemVersion = "Android ${Build.VERSION.RELEASE}",
                appInstanceId = getAppInstanceId(),
            ),
        ).onSuccess {
            // The tokens are saved first, then the flow is set to true and Authorized is emitted;
            // the map turns the result into Unit so callers never see the tokens.
            setTokens(it)
            authorizedFlow.value = true

            eventFlow.tryEmit(AuthEvent.Authorized)
        }.map {}
    }

    suspend fun logout(redirect: Boolean): Result<Unit, ApiError> {
        // Sends the in-memory access token, or an empty string if there is none; only a successful
        // server logout clears local state and emits Unauthorized with logout set to true.
        return remoteStorage.logout(
            accessToken = tokensRef.get()?.accessToken ?: "",
            credentials = getClientCredentials().getOrElse { err ->
                return Err(err)
            }
        ).onSuccess {
            onUnauthorized(redirect = redirect, broadcast = true)
        }
    }

    suspend fun setDeviceToken(token: DeviceToken): Result<Unit, ApiError> {
        val tokens = tokensRef.get()
        val refreshToken = tokens?.refreshToken

        // The hash binds the device token to the current refresh token, so a new login
        // re-registers it; for example, refresh "r1" and token "t" hash the string "r1t".
        val hash = "$refreshToken${token.value}".hashCode().toString()

        // The call is skipped only when a refresh token exists and the hash is unchanged; the hash
        // is saved only after a successful upload.
        if (refreshToken != null && hash == localStorage.deviceTokenHash) {
            return Ok(Unit)
        }

        return remoteStorage.setDeviceToken(token)
            .onSuccess { localStorage.deviceTokenHash = hash }
    }

    suspend fun confirmEmailRequest(): Result<Unit, ApiError> {
        return remoteStorage.confirmEmailRequest()
    }

    suspend fun recoverPassword(email: String): Result<Unit, ApiError> {
        // On success the key and tokens are cleared, but authorizedFlow and eventFlow are left
        // untouched.
        return remoteStorage.recoverPassword(email)
            .onSuccess { clearTokens() }
    }

    suspend fun changePassword(newPassword: String, oldPassword: String): Result<Unit, ApiError> {
        return remoteStorage.changePassword(newPassword = newPassword, oldPassword = oldPassword)
    }

    suspend fun isRequiredPasswordChange(): Result<Boolean, ApiError> {
        if (!localStorage.hasAccessToken()) return Ok(false)

        // The interval comes from remote config in days; a missing or zero value disables the
        // check.
        val warningFrequency = (remoteConfig.getLong("PASSWORD_CHANGE_WARNING_FREQUENCY") ?: 0L).toDuration(DurationUnit.DAYS)
        if (warningFrequency == 0.toDuration(DurationUnit.DAYS)) return Ok(false)

        val now = DateTime.Companion.now()
        val lastWarning = localStorage.passwordChangeWarningDateTime
        // The server is skipped while the elapsed time is at most the interval; for example, a
        // 7-day interval with a warning 3 days ago returns false.
        if (lastWarning != null && warningFrequency.inWholeMilliseconds >= (now - lastWarning).millisecondsLong) return Ok(false)

        // The warning time is stored only when the server answers, and a password that has not
        // been changed means a change is required.
        return remoteStorage.isPasswordChanged()
            .onSuccess { localStorage.setPasswordChangeWarningDateTime(now) }
            .map { !it }
    }

    suspend fun getAppInstanceId(): UUID {
        return appInstanceIdAsync.await()
    }

    suspend fun getClientCredentials(): Result<Credentials, ApiError> =
        getClientSessionCredentials().map(SessionCredentials::credentials)

    suspend fun getCiamAuthLink(): Result<String, ApiError> {
        val clientCredentials = getClientCredentials().getOrElse { return Err(it) }
        return remoteStorage.getCiamAuthLink(clientCredentials)
    }

    private suspend fun getClientSessionCredentials(): Result<SessionCredentials, ApiError> {
        // Returns the cached pair if present; otherwise it fetches with the instance id as session
        // id and caches the result on success.
        sessionCredentialsRef.get()?.let { return Ok(it) }
        val sessionId = getAppInstanceId().toString()
        return remoteStorage.getClientCredentials(sessionId).map { credentials ->
            SessionCredentials(sessionId = sessionId, credentials = credentials)
                .apply(sessionCredentialsRef::set)
        }
    }

    private fun setTokens(tokens: Tokens) {
        // If encrypt returns null, nothing is stored and the in-memory tokens stay as they were.
        val encrypted = cryptor.encrypt(tokens) ?: return
        localStorage.setTokens(encrypted)
        tokensRef.set(tokens)
    }

    private fun getAuthHeader(tokens: Tokens): String? {
        // An empty access token gives no header.
        val accessToken = tokens.accessToken.takeIf(String::isNotEmpty) ?: return null
        return "${tokens.tokenType} $accessToken"
    }

    private fun onUnauthorized(redirect: Boolean, broadcast: Boolean = false) {
        // broadcast defaults to false, and only logout passes true.
        clearTokens()
        authorizedFlow.value = false

        eventFlow.tryEmit(AuthEvent.Unauthorized(redirect = redirect, logout = broadcast))
    }

    private fun clearTokens() {
        // The device token hash is cleared too, so setDeviceToken uploads again after the next
        // login.
        cryptor.clearKey()
        tokensRef.set(null)
        localStorage.clearTokens()
        localStorage.deviceTokenHash = null
    }

    class Social {

        /**
         * Each provider carries an Int code, which is 4 for CIAM.
         */
        enum class Type(val value: Int) {
            CIAM(4),
        }
    }
}
