// Stand-in for the app's backend (https://mobileapi.example/mobileapi/ and the Firebase Remote Config
// service): an in-process HTTP server on loopback that keeps its state in memory, seeds it from the
// JSON files in stubs/server/data/ and answers each endpoint by doing the work. Not the real service.
package standin.server

import java.io.File
import java.net.InetAddress
import java.net.JarURLConnection
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Start with [start] (tests, the start command); it points the app at itself through the system
 * properties [BASE_URL_PROPERTY] and [REMOTE_CONFIG_URL_PROPERTY]. Each start seeds fresh state.
 */
object StandInServer {
    const val BASE_URL_PROPERTY = "mobileapi.baseUrl"
    const val REMOTE_CONFIG_URL_PROPERTY = "firebase.remoteConfigUrl"
    private const val API_ROOT = "/mobileapi/"

    private var server: MockWebServer? = null
    private var modules: List<Endpoints> = emptyList()
    private var routes: List<Route> = emptyList()

    /** Tokens that login issues and authorized calls must carry. */
    var sessions = Sessions()
        private set

    /** The base URL the app's Retrofit uses, ending with /mobileapi/. */
    val url: String get() = checkNotNull(server) { "stand-in server not started" }.url(API_ROOT).toString()

    @Synchronized
    fun start(): String {
        stop()
        sessions = Sessions()
        modules = findEndpoints().map { it.getDeclaredConstructor().newInstance() }
        routes = modules.flatMap { module -> Routes(module).also { module.declare(it) }.list }
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            start(InetAddress.getLoopbackAddress(), 0)
        }
        System.setProperty(BASE_URL_PROPERTY, url)
        System.setProperty(REMOTE_CONFIG_URL_PROPERTY, server!!.url("/firebase/remoteconfig").toString())
        return url
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        System.clearProperty(BASE_URL_PROPERTY)
        System.clearProperty(REMOTE_CONFIG_URL_PROPERTY)
    }

    /** The module's endpoints object of this run, for a test to look at the server's state. */
    inline fun <reified T : Endpoints> module(): T = modules().filterIsInstance<T>().single()

    fun modules(): List<Endpoints> = modules

    /** The next request the server received (waits up to a second), or null. */
    fun takeRequest(): RecordedRequest? =
        server?.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS)

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        val matches = routes.mapNotNull { route -> route.match(path)?.let { route to it } }
        val (route, params) = matches.firstOrNull { it.first.method == request.method }
            ?: return if (matches.isEmpty()) fail(404, "No such endpoint: $path").toResponse()
            else fail(405, "Method ${request.method} not allowed on $path").toResponse()
        val user = sessions.userOf(request.getHeader("Authorization"))
        if (route.authorized && user == null) return fail(401, "Unauthorized", 401).toResponse()
        val call = Call(request, params, user)
        val reply = try {
            synchronized(route.module) { route.handler(call) }
        } catch (e: BadRequest) {
            fail(400, e.message ?: "Bad request")
        } catch (e: Exception) {
            fail(500, e.toString())
        }
        return reply.toResponse()
    }

    /** Every class named *Endpoints in this package that extends [Endpoints]: one per module file. */
    private fun findEndpoints(): List<Class<out Endpoints>> {
        val pkg = Endpoints::class.java.`package`.name.replace('.', '/')
        // found through the class file's URL: under Robolectric the classes have no code source
        val url = checkNotNull(Endpoints::class.java.getResource("Endpoints.class"))
        val names = if (url.protocol == "jar") {
            (url.openConnection() as JarURLConnection).jarFile.entries().toList().map { it.name }
                .filter { it.startsWith("$pkg/") }.map { it.substringAfterLast('/') }
        } else {
            File(url.toURI()).parentFile.list()?.toList().orEmpty()
        }
        return names.filter { it.endsWith("Endpoints.class") && it != "Endpoints.class" }
            .sorted()
            .map { Class.forName("${Endpoints::class.java.`package`.name}.${it.removeSuffix(".class")}") }
            .filter { Endpoints::class.java.isAssignableFrom(it) && !java.lang.reflect.Modifier.isAbstract(it.modifiers) }
            .map { it.asSubclass(Endpoints::class.java) }
    }
}

/**
 * One module's endpoints and state: a subclass named <Module>Endpoints in this package, with a
 * no-argument constructor, is found and started with the server. [seed] reads
 * stubs/server/data/<name>.json (or the folder named by the system property `standin.data`).
 */
abstract class Endpoints {
    abstract fun declare(routes: Routes)

    private val dataDir get() = System.getProperty("standin.data") ?: "stubs/server/data"

    protected fun seed(name: String): JsonObject {
        return Json.parseToJsonElement(File(dataDir, "$name.json").readText()) as JsonObject
    }

    /** A picture of the data folder's media/ as a PNG reply; 404 for a name it doesn't hold. */
    protected fun picture(name: String): Reply {
        val file = File(dataDir, "media/$name")
        return if (file.isFile) Reply(200, null, picture = file.readBytes()) else fail(404, "No such picture: $name")
    }
}

class Route(
    val module: Endpoints,
    val method: String,
    pattern: String,
    val authorized: Boolean,
    val handler: (Call) -> Reply,
) {
    // "{name}" takes one path segment; trailing slashes do not matter
    private val segments = pattern.trim('/').split('/')

    fun match(path: String): Map<String, String>? {
        // an empty segment ("v1//getbeacons", as a prefix with a trailing slash gives) counts for none
        val parts = path.trim('/').split('/').filter { it.isNotEmpty() }
        if (parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        segments.zip(parts).forEach { (segment, part) ->
            if (segment.startsWith("{") && segment.endsWith("}")) {
                params[segment.substring(1, segment.length - 1)] = java.net.URLDecoder.decode(part, "UTF-8")
            } else if (segment != part) return null
        }
        return params
    }
}

/** Paths without a leading slash are under /mobileapi/; authorized routes answer 401 without a valid token. */
class Routes(private val module: Endpoints) {
    val list = mutableListOf<Route>()

    private fun add(method: String, path: String, authorized: Boolean, handler: (Call) -> Reply) {
        list += Route(module, method, if (path.startsWith("/")) path else "/mobileapi/$path", authorized, handler)
    }

    fun get(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = add("GET", path, authorized, handler)
    fun post(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = add("POST", path, authorized, handler)
    fun put(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = add("PUT", path, authorized, handler)
    fun delete(path: String, authorized: Boolean = false, handler: (Call) -> Reply) = add("DELETE", path, authorized, handler)
}

private fun Reply.toResponse() = MockResponse().setResponseCode(code).apply {
    this@toResponse.headers.forEach { (name, value) -> setHeader(name, value) }
    if (body != null) setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
    if (picture != null) setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(picture))
}
