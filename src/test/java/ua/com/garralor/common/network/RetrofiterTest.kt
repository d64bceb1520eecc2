package ua.com.garralor.common.network

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.POST
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.tortevio.core.Language

@RunWith(RobolectricTestRunner::class)
class RetrofiterTest {

    @Serializable
    data class Item(val name: String)

    interface Endpoints {
        @GET("items")
        suspend fun items(): Result<List<Item>, ApiError>

        @POST("items/clear")
        suspend fun clear(): Result<Unit, ApiError>
    }

    private val server = MockWebServer().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var offline = false
    private val connectivity = object : Connectivity {
        override fun isOnline() = !offline
        override fun isOffline() = offline
    }

    private fun endpoints(): Endpoints {
        System.setProperty("mobileapi.baseUrl", server.url("/mobileapi/").toString())
        val retrofiter = Retrofiter(
            clientBuilderBlock = { addEnvironmentInterceptor("", "6.3.10-prod-google") },
            apiResultResolver = ApiResultResolver(Analytics(context), connectivity, context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        return retrofiter.prepend(path = "shop").create("v2", Endpoints::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("mobileapi.baseUrl")
        server.shutdown()
    }

    @Test
    fun callsTheSettingsServerWithJoinedPathAndHeaders() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"name":"milk","extra":1}]"""))
        server.enqueue(MockResponse().setResponseCode(204))
        val api = endpoints()

        assertEquals(Ok(listOf(Item("milk"))), api.items())
        assertEquals(Ok(Unit), api.clear())
        val request = server.takeRequest()
        assertEquals("/mobileapi/shop/v2/items", request.path)
        assertEquals("uk", request.getHeader("Accept-Language"))
        assertEquals("6.3.10-prod-google", request.getHeader("Auchan-App-Version"))
        assertEquals("android", request.getHeader("Auchan-App-Platform"))
    }

    @Test
    fun httpErrorsCarryTheServerCodeAndText() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"error":{"code":400,"serverCode":20012,"devMessage":"dev","errorMessage":"Bad card"}}""")
        )
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setResponseCode(500).setBody("<html>"))
        val api = endpoints()

        val error = (api.items() as Err).error as ApiError.Response
        assertEquals(400, error.httpCode)
        assertEquals(20012, error.serverCode)
        assertEquals("Bad card", error.message)
        assertTrue((api.items() as Err).error is ApiError.ServiceUnavailable)
        assertEquals(-1, ((api.items() as Err).error as ApiError.Response).serverCode)
    }

    @Test
    fun aFailedConnectionWhileOfflineIsNoInternet() = runBlocking {
        val api = endpoints()
        server.shutdown()
        offline = true
        assertTrue((api.items() as Err).error is ApiError.NoInternet)
        offline = false
        assertTrue((api.items() as Err).error is ApiError.Unknown)
    }
}
