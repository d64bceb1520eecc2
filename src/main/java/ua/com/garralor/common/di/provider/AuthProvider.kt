/*
 * Declares the authorization surface other code depends on. It offers flows that report auth
 * events and authorized state, and suspend calls that return Result values with ApiError on
 * failure. It also provides navigation helpers that start, restart or forward activities once the
 * user is authorized.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.data.Credentials
import ua.com.garralor.common.sdk.datasource.network.ApiError
import java.util.UUID

interface AuthProvider {
    fun getUserAgreementFragment(): Fragment
    val eventFlow: Flow<AuthEvent>
    val authorizedFlow: Flow<Boolean>
    suspend fun getAppInstanceId(): UUID
    suspend fun getCredentials(): Result<Credentials, ApiError>
    suspend fun confirmEmailRequest(): Result<Unit, ApiError>
    suspend fun isRequiredPasswordChange(): Result<Boolean, ApiError>
    fun isAuthorized(): Boolean
    /**
     * Here forward is nullable, while navToOnAuthorized requires a non-null forward intent.
     */
    fun start(activity: Activity, forward: Intent?)
    fun navToPasswordChange(ctx: Context)
    fun restart(activity: Activity)
    fun navToOnAuthorized(activity: Activity, forward: Intent)
    fun getPasswordChangeFragment(): Fragment
    fun getLogoutFragment(): Fragment
    fun makeIntent(): Intent
    fun doOnAuthorized(activity: Activity, block: () -> Unit)
    suspend fun logout(redirect: Boolean): Result<Unit, ApiError>
}
