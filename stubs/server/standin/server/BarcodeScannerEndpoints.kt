// Stand-in for the backend's price check (pricechecker/api/v1/product/): a product's name and price
// by barcode; state seeded from data/barcodescanner.json. An unknown barcode answers 404.
package standin.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class BarcodeScannerEndpoints : Endpoints() {
    /** barcode -> product */
    val products: MutableMap<String, JsonObject> =
        seed("barcodescanner").getValue("products").jsonObject.mapValues { it.value.jsonObject }.toMutableMap()

    override fun declare(routes: Routes) {
        routes.get("pricechecker/api/v1/product/") { call ->
            val barcode = call.query("barcode") ?: throw BadRequest("Missing field: barcode")
            val product = products[barcode] ?: return@get fail(404, "Product not found", 404)
            ok(JsonObject(product + ("barcode" to toJson(barcode))))
        }
    }
}
