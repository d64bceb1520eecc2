// Stand-in for the backend's stores endpoints (store/api/v1): the cities with their markets and the
// system categories, each with a hash; state seeded from data/stores.json.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

class StoresEndpoints : Endpoints() {
    private val data = seed("stores")

    /** Cities, each with its markets, as the app reads them. */
    var cities: JsonArray = data.getValue("cities") as JsonArray

    var categories: JsonArray = data.getValue("categories") as JsonArray

    var defaultCategory: String? = data["default"]?.text

    private fun hash(value: JsonElement): String = MessageDigest.getInstance("SHA-1")
        .digest(value.toString().toByteArray()).joinToString("") { "%02x".format(it) }

    override fun declare(routes: Routes) {
        // A client that sent the current hash gets no data: its stored copy is up to date.
        routes.get("store/api/v1/stores/") { call ->
            val hash = hash(cities)
            if (call.query("hash") == hash) ok(emptyMap<String, Any>()) else ok(mapOf("hash" to hash, "cities" to cities))
        }
        routes.get("store/api/v1/categories") { call ->
            val hash = hash(categories)
            if (call.query("hash") == hash) ok(emptyMap<String, Any>())
            else ok(mapOf("hash" to hash, "default" to defaultCategory, "categories" to categories))
        }
    }
}
