package ua.com.garralor.auth

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.michaelbull.result.isOk
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.michaelbull.result.Ok
import standin.server.AuthEndpoints
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.auth.repo.AuthStatus
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.SocialResult
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.auth.repo.keystore.Cryptor
import ua.com.garralor.auth.repo.remote.RemoteStorage
import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity
import ua.com.garralor.auth.ui.ciam.resetpassword.CiamResetPasswordActivity
import ua.com.garralor.auth.ui.passwordchange.ChangePasswordFragment
import ua.com.garralor.auth.ui.passwordchange.RestorePasswordActivity
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver

/**
 * Sign-in through the CIAM page against the stand-in server, with AuthModule's DI and the two
 * Retrofiters the app builds (the auth one through AuthModule's client setup). Robolectric has no
 * AndroidKeyStore, so the test's Koin module hands ModuleRepo a plain Cryptor.
 */
@RunWith(AndroidJUnit4::class)
class SignInJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(AuthModule.getDiModules(true) + module {
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(Analytics(app), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single(RETROFITER_AUTH) { get<Retrofiter>(RETROFITER_COMMON).prepend(client = { with(AuthModule) { setup() } }) }
                single { RemoteConfig() }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single<Cryptor> { PlainCryptor }
                single<ValsarexProvider> { quiet() }
                single<MainProvider> { quiet() }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    object PlainCryptor : Cryptor {
        override fun encrypt(data: Tokens) = data
        override fun decrypt(data: Tokens) = data
        override fun clearKey() = true
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    companion object {
        /** What a browser does with the sign-in form: the callback URL the page redirects to. */
        fun signInPage(email: String, password: String): String {
            val root = StandInServer.url.substringBefore("/mobileapi/")
            val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
                Request.Builder().url("$root/ciam/login")
                    .post(FormBody.Builder().add("email", email).add("password", password).build()).build()
            ).execute()
            return root + checkNotNull(response.header("Location")) { "${response.code} ${response.headers}" }
        }
    }

    private fun callback(activity: CiamOnlyActivity, url: String) {
        val webView = activity.findViewById<WebView>(R.id.webView)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
    }

    @Test fun signInStoresTokensAndAWrongCodeKeepsTheUserOut() {
        val controller = Robolectric.buildActivity(
            CiamOnlyActivity::class.java,
            CiamOnlyActivity.Intent(app, CiamOnlyActivity.Next.Finish()),
        ).setup()
        val activity = controller.get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // the sign-in page link comes from ciam/link/
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.contains("/ciam/login?client_id="))
        val repo = getKoin().get<ModuleRepo>()

        callback(activity, StandInServer.url.substringBefore("/mobileapi/") + "/ciam/callback?code=bogus")
        // a refused code opens the sign-in page again and keeps the user out
        webView.loadUrl("about:blank")
        waitUntil { shadowOf(webView).lastLoadedUrl.contains("/ciam/login") }
        assertFalse(repo.getAuthorizedFlow().value)
        assertFalse(activity.isFinishing)

        callback(activity, signInPage("olena@example.com", "secret12"))
        waitUntil { activity.isFinishing }
        assertTrue(repo.getAuthorizedFlow().value)
        assertEquals(true, repo.getAuthHeader()?.startsWith("Bearer "))
    }

    private fun <T> await(block: suspend () -> T): T {
        val deferred: Deferred<T> = CoroutineScope(Dispatchers.Unconfined).async { block() }
        waitUntil { deferred.isCompleted }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return deferred.getCompleted()
    }

    @Test fun logoutRevokesTheTokensOnTheServerAndForgetsThem() {
        val repo = getKoin().get<ModuleRepo>()
        val code = Uri.parse(signInPage("olena@example.com", "secret12")).getQueryParameter("code")!!
        assertTrue(await { repo.authWithSocial(SocialResult(ModuleRepo.Social.Type.CIAM, AuthStatus.SUCCESS, code)) }.isOk)
        val header = repo.getAuthHeader()!!
        assertEquals("1001", StandInServer.sessions.userOf(header))

        assertTrue(await { repo.logout(redirect = false) }.isOk)
        assertNull(StandInServer.sessions.userOf(header))
        assertNull(repo.getAuthHeader())
        assertFalse(repo.getAuthorizedFlow().value)
    }

    private fun signIn(): ModuleRepo {
        val repo = getKoin().get<ModuleRepo>()
        val code = Uri.parse(signInPage("olena@example.com", "secret12")).getQueryParameter("code")!!
        assertTrue(await { repo.authWithSocial(SocialResult(ModuleRepo.Social.Type.CIAM, AuthStatus.SUCCESS, code)) }.isOk)
        return repo
    }

    @Test fun anExpiredTokenIsRefreshedOnceAndTheCallRepeated() {
        val repo = signIn()
        val header = repo.getAuthHeader()!!
        StandInServer.sessions.expire(header.substringAfter(' '))
        while (StandInServer.takeRequest() != null) Unit

        assertEquals(Ok(true), await { getKoin().get<RemoteStorage>().isPasswordChanged() })
        val paths = generateSequence { StandInServer.takeRequest() }.map { it.requestUrl!!.encodedPath.substringAfter("/api/v4/") }.toList()
        assertEquals(listOf("check_password/", "oauth2/token/refresh/", "check_password/"), paths)
        assertEquals("1001", StandInServer.sessions.userOf(repo.getAuthHeader()))
        assertTrue(repo.getAuthorizedFlow().value)
    }

    @Test fun theResetLinkFromTheEmailOpensTheResetPageAndThenSignIn() {
        val page = StandInServer.url.substringBefore("/mobileapi/") + "/ciam/login?client_id=reset"
        fun open(url: String) = Robolectric.buildActivity(CiamResetPasswordActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("https://shop.example/ciam/resetpassword").buildUpon().appendQueryParameter("refURL", url).build())).setup().get()
        // a link to a page on another host opens no page
        val elsewhere = open("https://pages.example/ciam/login").findViewById<WebView>(R.id.webView)
        val activity = open(page)
        val webView = activity.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(webView).lastLoadedUrl == page }
        assertNull(shadowOf(elsewhere).lastLoadedUrl)

        // the page, once the new password is set, goes back to the app's callback: sign-in opens
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page.substringBefore("/ciam/") + "/ciam/callback?code=done")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        waitUntil { activity.isFinishing }
        assertEquals(CiamOnlyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun type(activity: FragmentActivity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

    @Test fun theProfileRowChangesThePasswordOnTheServer() {
        signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ChangePasswordFragment.new()).commitNow()
        host.findViewById<TextView>(R.id.authChangePasswordTv).performClick()
        val activity = Robolectric.buildActivity(RestorePasswordActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { activity.findViewById<TextView?>(R.id.oldPassEt) != null }
        val save = activity.findViewById<android.view.View>(R.id.newPassSaveBtn)

        type(activity, R.id.oldPassEt, "secret12")
        type(activity, R.id.newPassEt, "spring2026")
        type(activity, R.id.newPassAgainEt, "spring2027")
        assertFalse(save.isEnabled)
        type(activity, R.id.newPassAgainEt, "spring2026")
        assertTrue(save.isEnabled)
        save.performClick()
        val olena = StandInServer.module<AuthEndpoints>().users.first { it.id == "1001" }
        waitUntil { olena.password == "spring2026" }
    }

    @Test fun aForgottenPasswordSendsTheRecoveryMail() {
        val activity = Robolectric.buildActivity(RestorePasswordActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TextView?>(R.id.sendMailEt) != null }
        val send = activity.findViewById<android.view.View>(R.id.sendMailActionBtn)
        type(activity, R.id.sendMailEt, "olena@example")
        assertFalse(send.isEnabled)
        type(activity, R.id.sendMailEt, "olena@example.com")
        send.performClick()

        waitUntil { activity.findViewById<TextView?>(R.id.restoreMailDesc) != null }
        assertEquals("olena@example.com", activity.findViewById<TextView>(R.id.restoreMailDesc).text.toString())
        assertEquals(listOf("olena@example.com"), StandInServer.module<AuthEndpoints>().recoveryMails)
    }
}
