// Stand-in for the backend's discount catalogs (catalogs/api/v1/catalogs/ and discounts/): a store's
// catalogs and each catalog's discounts, each list with a hash; state seeded from data/discountcatalog.json.
package standin.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class DiscountCatalogEndpoints : Endpoints() {
    /** store id -> [{idCatalog, name, image, dateFrom, dateTo, discounts: [...]}] */
    val catalogs: MutableMap<String, JsonElement> = (seed("discountcatalog").getValue("catalogs") as JsonObject).toMutableMap()

    private fun storeCatalogs(call: Call): List<JsonObject> {
        val store = call.query("store") ?: throw BadRequest("Missing field: store")
        return (catalogs[store] as? JsonArray).orEmpty().map { it as JsonObject }
    }

    override fun declare(routes: Routes) {
        routes.get("catalogs/api/v1/catalogs/") { call ->
            val list = storeCatalogs(call)
            // No catalogs: the code on which the app drops the catalogs it stored.
            if (list.isEmpty()) return@get fail(404, "No catalogs for the store", 20012)
            val items = list.map { catalog ->
                JsonObject(catalog.filterKeys { it != "discounts" } + ("hash" to toJson(discountHash(catalog["discounts"]))))
            }
            val hash = discountHash(JsonArray(items))
            if (call.query("hash") == hash) ok(emptyMap<String, Any>()) else ok(mapOf("hash" to hash, "catalogs" to items))
        }
        routes.get("catalogs/api/v1/discounts/") { call ->
            val id = call.query("catalog") ?: throw BadRequest("Missing field: catalog")
            val catalog = storeCatalogs(call).find { it["idCatalog"]?.text == id }
                ?: return@get fail(404, "No catalog $id", 20022)
            val hash = discountHash(catalog["discounts"])
            if (call.query("hash") == hash) ok(emptyMap<String, Any>()) else ok(mapOf("hash" to hash, "data" to catalog["discounts"]))
        }
    }
}
