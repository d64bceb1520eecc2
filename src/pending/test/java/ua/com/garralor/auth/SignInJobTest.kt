package ua.com.garralor.auth

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity

/**
 * Sign-in through the CIAM page against the stand-in server. Koin is started as in the other job
 * tests with AuthModule's DI, common's, and Retrofiters at StandInServer.url (to be joined to the
 * start once App compiles); AndroidKeyStore is not in Robolectric and needs a test JCA provider.
 */
@RunWith(AndroidJUnit4::class)
class SignInJobTest {

    /** What a browser does with the sign-in form: the callback URL the page redirects to. */
    private fun signInPage(email: String, password: String): String {
        val root = StandInServer.url.substringBefore("/mobileapi/")
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url("$root/ciam/login")
                .post(FormBody.Builder().add("email", email).add("password", password).build()).build()
        ).execute()
        return root + response.header("Location")!!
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
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        ShadowLooper.idleMainLooper()
    }

    @Test fun signInStoresTokensAndAWrongCodeKeepsTheUserOut() {
        val controller = Robolectric.buildActivity(
            CiamOnlyActivity::class.java,
            CiamOnlyActivity.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CiamOnlyActivity.Next.Finish()),
        ).setup()
        ShadowLooper.idleMainLooper()
        val repo = getKoin().get<ModuleRepo>()

        callback(controller.get(), StandInServer.url.substringBefore("/mobileapi/") + "/ciam/callback?code=bogus")
        assertFalse(repo.getAuthorizedFlow().value)
        assertFalse(controller.get().isFinishing)

        callback(controller.get(), signInPage("olena@example.com", "secret12"))
        assertTrue(repo.getAuthorizedFlow().value)
        assertTrue(controller.get().isFinishing)
        assertEquals(true, repo.getAuthHeader()?.startsWith("Bearer "))
    }
}
