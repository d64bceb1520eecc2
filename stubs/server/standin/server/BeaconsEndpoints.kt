// Stand-in for the backend's in-store offers (beacons/api/v1/): a store's offers, beacons, offer
// categories, notifications and settings with their hash (getbeacons), and the stores that have
// offers with the list's hash (iscontent); state seeded from data/beacons.json. Not the real service.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class BeaconsEndpoints : Endpoints() {
    private val seed = seed("beacons")

    /** store id -> {contents, beacons, categories, notifications, settings} */
    val stores: MutableMap<String, JsonObject> =
        seed.getValue("stores").jsonObject.mapValues { it.value.jsonObject }.toMutableMap()

    private fun hash(value: JsonElement): String = MessageDigest.getInstance("SHA-1")
        .digest(value.toString().toByteArray()).joinToString("") { "%02x".format(it) }

    override fun declare(routes: Routes) {
        // A client that holds the store's current hash gets no data again; a store without offers
        // has none.
        routes.get("beacons/api/v1/getbeacons", authorized = true) { call ->
            val storeId = call.query("store") ?: throw BadRequest("Missing field: store")
            val store = stores[storeId] ?: return@get ok(emptyMap<String, Any>())
            val hash = hash(store)
            if (call.query("hash") == hash) ok(mapOf("hash" to hash))
            else ok(mapOf("hash" to hash, "data" to JsonObject(store + ("store" to toJson(storeId.toInt())))))
        }
        routes.get("beacons/api/v1/iscontent", authorized = true) { call ->
            val statuses = stores.map { (id, store) ->
                mapOf("store" to id.toInt(), "isRules" to store.getValue("contents").jsonArray.isNotEmpty())
            }
            val hash = hash(toJson(statuses))
            if (call.query("hash") == hash) ok(mapOf("hash" to hash)) else ok(mapOf("hash" to hash, "stores" to statuses))
        }
    }
}
