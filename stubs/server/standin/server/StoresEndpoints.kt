// Stand-in for the backend's stores endpoints (store/api/v1): the cities with their markets and the
// system categories, each with a hash, and the stores' schemes (pictures in data/media); state seeded from
// data/stores.json.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class StoresEndpoints : Endpoints() {
    private val data = seed("stores")

    /** Cities, each with its markets, as the app reads them. */
    var cities: JsonArray = data.getValue("cities") as JsonArray

    var categories: JsonArray = data.getValue("categories") as JsonArray

    var defaultCategory: String? = data["default"]?.text

    /** The cities with each market's scheme as the address this server serves it at. */
    private fun withSchemeUrls() = JsonArray(cities.map { city ->
        val markets = city.jsonObject.getValue("markets").jsonArray.map { market ->
            val scheme = market.jsonObject["scheme"]?.text.orEmpty()
            if (scheme.isEmpty()) market else JsonObject(market.jsonObject + ("scheme" to JsonPrimitive("${StandInServer.url}store/api/v1/media/$scheme")))
        }
        JsonObject(city.jsonObject + ("markets" to JsonArray(markets)))
    })

    private fun hash(value: JsonElement): String = MessageDigest.getInstance("SHA-1")
        .digest(value.toString().toByteArray()).joinToString("") { "%02x".format(it) }

    override fun declare(routes: Routes) {
        // A client that sent the current hash gets no data: its stored copy is up to date.
        routes.get("store/api/v1/stores/") { call ->
            val hash = hash(cities)
            if (call.query("hash") == hash) ok(emptyMap<String, Any>()) else ok(mapOf("hash" to hash, "cities" to withSchemeUrls()))
        }
        // the stores' schemes, which the seed names by file
        routes.get("store/api/v1/media/{name}") { call -> picture(call.param("name")) }
        routes.get("store/api/v1/categories") { call ->
            val hash = hash(categories)
            if (call.query("hash") == hash) ok(emptyMap<String, Any>())
            else ok(mapOf("hash" to hash, "default" to defaultCategory, "categories" to categories))
        }
    }
}
