/*
 * Auth implementation that reports the user as signed out on every query path. The state flow
 * holds NotAuthorized without redirect, both authorization checks return false, and the authorized
 * flow emits false.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Result
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.core.data.Credentials

// Тут фейковая реализация нашего Auth домена
object AuthProviderStub : AuthProvider {
    /**
     * The declared type admits only NotAuthorized values, so Authorized can never be emitted
     * through this flow, though the redirect flag could still be changed.
     */
    override val authStateFlow: MutableStateFlow<UserAuthState.NotAuthorized> =
        MutableStateFlow(UserAuthState.NotAuthorized(false))

    /**
     * Matches isUserAuthorized, so suspending and blocking callers get the same answer.
     */
    override suspend fun isAuthorized(): Boolean {
        return false
    }

    /**
     * flowOf emits false once and then completes, unlike a state flow; a collector waiting for
     * true sees completion instead.
     */
    override val authorizedFlow: Flow<Boolean> = flowOf(false)

    override fun isUserAuthorized(): Boolean = false

    override suspend fun getAppInstanceId(): UUID {
        TODO("Not yet implemented")
    }

    override suspend fun getCredentials(): Result<Credentials, ApiError> {
        TODO("Not yet implemented")
    }

    override suspend fun logout(redirect: Boolean): Result<Unit, ApiError> {
        TODO("Not yet implemented")
    }

    override val userAgreementFragment: Fragment
        get() = TODO("Not yet implemented")

    override val logoutFragment: Fragment
        get() = TODO("Not yet implemented")

    override val passwordChangeFragment: Fragment
        get() = TODO("Not yet implemented")

    override fun makeIntent(): Intent {
        TODO("Not yet implemented")
    }

    override fun start(activity: Activity, restart: Boolean, requestCode: Int?) {
        TODO("Not yet implemented")
    }

    override suspend fun confirmEmailRequest(): Result<Unit, ApiError> {
        TODO("Not yet implemented")
    }
}
