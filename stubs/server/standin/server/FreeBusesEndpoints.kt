// Stand-in for the backend's transport/api/v1 free-bus endpoint: each store's bus routes (to and
// from the store, with points and schedules) from data/freebuses.json, and a hash of them so that
// a client holding the current routes gets nothing new. Not the real service.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class FreeBusesEndpoints : Endpoints() {
    /** Store id to its routes ({"to_store": [...], "from_store": [...]}); a store not here has none. */
    val routes: MutableMap<Int, JsonObject> = seed("freebuses").getValue("stores").jsonObject
        .entries.associate { (id, value) -> id.toInt() to value.jsonObject }.toMutableMap()

    fun hash(storeId: Int): String = routes[storeId]?.let { store ->
        MessageDigest.getInstance("SHA-1").digest(store.toString().toByteArray()).joinToString("") { "%02x".format(it) }
    }.orEmpty()

    override fun declare(routes: Routes) {
        // A store without free buses answers NO_ROUTES.
        routes.get("transport/api/v1/bus/") { call ->
            val storeId = call.query("store_id")?.toIntOrNull() ?: throw BadRequest("Missing store_id")
            if (storeId !in this.routes) return@get fail(404, "The store has no free buses", NO_ROUTES)
            val hash = hash(storeId)
            if (call.query("hash") == hash) ok(mapOf("store_id" to storeId, "hash" to hash))
            else ok(mapOf("store_id" to storeId, "hash" to hash, "routes" to this.routes[storeId]))
        }
    }

    companion object {
        const val NO_ROUTES = 1011
    }
}
