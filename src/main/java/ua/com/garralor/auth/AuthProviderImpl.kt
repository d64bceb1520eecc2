/*
 * Connects the shared AuthProvider contract to this module. State and network-backed calls are
 * passed straight to ModuleRepo. Navigation methods build CiamOnlyActivity intents that carry a
 * Next value saying what that screen does afterwards. Authorization checks read the repo's
 * StateFlow value at call time, and each fragment getter creates a new instance.
 */
package ua.com.garralor.auth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.github.michaelbull.result.Result

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import ua.tortevio.core.data.Credentials
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.ui.agreement.UserAgreementFragment
import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity
import ua.com.garralor.auth.ui.logout.LogoutFragment
import ua.com.garralor.auth.ui.passwordchange.ChangePasswordFragment
import ua.com.garralor.auth.ui.passwordchange.RestorePasswordActivity
import ua.com.garralor.common.di.provider.AuthEvent
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal class AuthProviderImpl(
    private val repo: ModuleRepo,
    private val app: Application,
) : AuthProvider {

    override val eventFlow: Flow<AuthEvent> get() = repo.getEventFlow()
    override val authorizedFlow: StateFlow<Boolean> get() = repo.getAuthorizedFlow()
    /**
     * Reads the StateFlow's current value synchronously, so callers need no coroutine but get only
     * a snapshot.
     */
    override fun isAuthorized(): Boolean = repo.getAuthorizedFlow().value
    override suspend fun getCredentials(): Result<Credentials, ApiError> = repo.getClientCredentials()
    override suspend fun getAppInstanceId(): UUID = repo.getAppInstanceId()
    /**
     * If the user is authorized, forward is launched directly. Otherwise it is wrapped in
     * Next.Finish through start and is not launched here.
     */
    override fun navToOnAuthorized(activity: Activity, forward: Intent) {
        if (isAuthorized())
            activity.startActivity(forward)
        else
            start(activity, forward)
    }

    override fun start(activity: Activity, forward: Intent?) {
        activity.startActivity(CiamOnlyActivity.Intent(activity, CiamOnlyActivity.Next.Finish(forward)))
    }

    /**
     * Built from the application context, so it holds no activity reference. Next.Finish receives
     * no forward intent.
     */
    override fun makeIntent(): Intent {
        return CiamOnlyActivity.Intent(app, CiamOnlyActivity.Next.Finish())
    }

    /**
     * If the user is not yet authorized, block is dropped rather than deferred: start gets null,
     * so nothing runs after login.
     */
    override fun doOnAuthorized(activity: Activity, block: () -> Unit) {
        if (isAuthorized())
            block()
        else
            start(activity, null)
    }

    /**
     * Opens the same screen as start, but with Next.Restart instead of Finish.
     */
    override fun restart(activity: Activity) {
        activity.startActivity(CiamOnlyActivity.Intent(activity, CiamOnlyActivity.Next.Restart))
    }

    override fun getUserAgreementFragment(): Fragment = UserAgreementFragment.new()
    override fun getLogoutFragment(): Fragment = LogoutFragment.new()
    override fun getPasswordChangeFragment(): Fragment = ChangePasswordFragment.new()
    override fun navToPasswordChange(ctx: Context) = RestorePasswordActivity.start(ctx)
    override suspend fun isRequiredPasswordChange(): Result<Boolean, ApiError> =
        repo.isRequiredPasswordChange()

    /**
     * The redirect flag is passed to the repo unchanged.
     */
    override suspend fun logout(redirect: Boolean): Result<Unit, ApiError> = repo.logout(redirect)
    override suspend fun confirmEmailRequest(): Result<Unit, ApiError> = repo.confirmEmailRequest()

}
