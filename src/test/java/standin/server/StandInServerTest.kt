package standin.server

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StandInServerTest {
    private val client = OkHttpClient()

    @After fun tearDown() = StandInServer.stop()

    private fun post(path: String, json: String) = client.newCall(
        Request.Builder().url(System.getProperty("mobileapi.baseUrl") + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.code to it.body!!.string() }

    @Test fun answersFromSeedAndSkipsModulesTheClientHas() {
        StandInServer.start()
        val (code, body) = post("remoteconfig/api/v1/get/", """{"platform":"android","modules":[{"module":"main","hash":""}]}""")
        assertEquals(200, code)
        assertTrue(body, body.contains("\"key\":\"main_in_app_update_install\""))
        val hash = StandInServer.module<RemoteConfigEndpoints>().hash("main")
        assertEquals(200 to "[]", post("remoteconfig/api/v1/get/", """{"platform":"android","modules":[{"module":"main","hash":"$hash"}]}"""))
        assertEquals(401, post("other/api/v1/version/", """{"client_id":"x","platform":"android"}""").first)
        val client = Regex("\"public\":\"([^\"]+)").find(post("customer/api/v4/application/get/", """{"firebaseID":"s1","client":"android"}""").second)!!.groupValues[1]
        assertEquals(200 to """{"app_version":"60000"}""", post("other/api/v1/version/", """{"client_id":"$client","platform":"android"}"""))
        assertEquals(404, post("nothing/here/", "{}").first)
    }
}
