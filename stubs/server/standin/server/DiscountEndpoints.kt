// Stand-in for the backend's automatic discounts of a store (autodiscount/api/v1/autodiscounts/):
// the store's discounts with the time they hold from and a hash; state seeded from data/discount.json.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class DiscountEndpoints : Endpoints() {
    /** store id -> {date, data: [{barcode, description, image, old_price, new_price, discount, category_id, tag_id}]} */
    val discounts: MutableMap<String, JsonElement> = (seed("discount").getValue("autodiscounts") as JsonObject).toMutableMap()

    override fun declare(routes: Routes) {
        routes.get("autodiscount/api/v1/autodiscounts/") { call ->
            val store = call.query("store") ?: throw BadRequest("Missing field: store")
            // A store without discounts answers the code on which the app drops what it stored.
            val storeDiscounts = discounts[store] as? JsonObject ?: return@get fail(404, "No discounts for store $store", 1401)
            val hash = discountHash(storeDiscounts)
            // A client that sent the current hash gets no data: its stored copy is up to date.
            if (call.query("hash") == hash) ok(emptyMap<String, Any>())
            else ok(mapOf("hash" to hash, "date" to storeDiscounts["date"], "data" to (storeDiscounts["data"] ?: JsonArray(emptyList()))))
        }
    }
}

internal fun discountHash(value: JsonElement?): String = MessageDigest.getInstance("SHA-1")
    .digest(value.toString().toByteArray()).joinToString("") { "%02x".format(it) }
