package ua.com.garralor.main

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.isOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.RemoteConfigEndpoints
import standin.server.StandInServer
import ua.com.garralor.auth.AuthModule
import ua.com.garralor.auth.R
import ua.com.garralor.auth.SignInJobTest
import ua.com.garralor.auth.repo.AuthStatus
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.SocialResult
import ua.com.garralor.auth.repo.keystore.Cryptor
import ua.com.garralor.auth.ui.passwordchange.RestorePasswordActivity
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.main.ui.openup.OpenUpViewModel
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.survey.QuietAppsFlyer
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * Job: a signed-in user whose account has no password of its own is asked, over the main screen, to
 * set one (the remote config turns the prompt on), the prompt opens the password change, which sets it. Main's and
 * auth's DI as the app joins them (the dialog itself is drawn by ContainerActivity); Robolectric has no AndroidKeyStore, so tokens are kept plain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class PasswordChangePromptJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(MainModule.getDiModules(true) + AuthModule.getDiModules(true) + module {
                single { ExceptionHandler({ throw it }) }
                single { Analytics(get()) }
                single { RemoteConfig() }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single<Cryptor> { SignInJobTest.PlainCryptor }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single(RETROFITER_AUTH) { get<Retrofiter>(RETROFITER_COMMON).prepend(client = { with(AuthModule) { setup() } }) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        val deferred = CoroutineScope(Dispatchers.Unconfined).async { block() }
        waitUntil { deferred.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return deferred.getCompleted()
    }

    @Test
    fun anAccountWithoutItsOwnPasswordIsAskedToSetOne() {
        StandInServer.module<RemoteConfigEndpoints>().config["PASSWORD_CHANGE_WARNING_FREQUENCY"] = "7"
        assertTrue(await { getKoin().get<RemoteConfig>().fetchAndActivate() }.isOk)
        // the seeded account the server flags signs in through the CIAM page with its password
        val code = Uri.parse(SignInJobTest.signInPage("taras@example.com", "kobzar1814")).getQueryParameter("code")!!
        assertTrue(await { getKoin().get<ModuleRepo>().authWithSocial(SocialResult(ModuleRepo.Social.Type.CIAM, AuthStatus.SUCCESS, code)) }.isOk)

        // the main screen's prompt comes from its OpenUp view model; its confirm button opens the change
        val openUp = getKoin().get<OpenUpViewModel>()
        assertEquals(Unit, await { withTimeoutOrNull(5_000) { openUp.requiredPasswordChangeFlow.first() } })
        getKoin().get<AuthProvider>().navToPasswordChange(app)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RestorePasswordActivity::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("change_pass"))

        // the change takes the password it signed in with
        val change = Robolectric.buildActivity(RestorePasswordActivity::class.java, next).setup().get()
        waitUntil { change.findViewById<TextView?>(R.id.oldPassEt) != null }
        change.findViewById<TextView>(R.id.oldPassEt).text = "kobzar1814"
        change.findViewById<TextView>(R.id.newPassEt).text = "zapovit1845"
        change.findViewById<TextView>(R.id.newPassAgainEt).text = "zapovit1845"
        change.findViewById<View>(R.id.newPassSaveBtn).performClick()
        val taras = StandInServer.module<AuthEndpoints>().users.first { it.id == "1002" }
        waitUntil { taras.password == "zapovit1845" }
    }
}
