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
import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.MainProvider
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

    /** What a browser does with the sign-in form: the callback URL the page redirects to. */
    private fun signInPage(email: String, password: String): String {
        val root = StandInServer.url.substringBefore("/mobileapi/")
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url("$root/ciam/login")
                .post(FormBody.Builder().add("email", email).add("password", password).build()).build()
        ).execute()
        return root + checkNotNull(response.header("Location")) { "${response.code} ${response.headers}" }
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
}
