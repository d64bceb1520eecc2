// Stand-in for the backend's in-store product search data: keywords by category
// (keywords/api/v1/get/) and each category's zones on a store's scheme (zone/api/v1/coordinates/),
// each with a hash; state seeded from data/products.json.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class ProductsEndpoints : Endpoints() {
    private val data = seed("products")

    /** [{category, keywords: [{name, popularPosition}]}] */
    var keywords: JsonArray = data.getValue("keywords") as JsonArray

    /** store id -> [{categoryId, coordinates: [{x1, y1, x2, y2}]}] */
    val zones: MutableMap<String, JsonElement> = (data.getValue("zones") as JsonObject).toMutableMap()

    private fun hash(value: JsonElement?): String = MessageDigest.getInstance("SHA-1")
        .digest(value.toString().toByteArray()).joinToString("") { "%02x".format(it) }

    override fun declare(routes: Routes) {
        // A client that sent the current hash gets no data: its stored copy is up to date.
        routes.get("keywords/api/v1/get/") { call ->
            val hash = hash(keywords)
            if (call.query("hash") == hash) ok(emptyMap<String, Any>()) else ok(mapOf("hash" to hash, "data" to keywords))
        }
        routes.get("zone/api/v1/coordinates/") { call ->
            val store = call.query("store") ?: throw BadRequest("Missing field: store")
            val storeZones = zones[store] ?: JsonArray(emptyList())
            val hash = hash(storeZones) + store
            if (call.query("hash") == hash) ok(emptyMap<String, Any>()) else ok(mapOf("hash" to hash, "data" to storeZones))
        }
    }
}
