// Stand-in for the backend's selfscan/api/v1 endpoints: stores found by the code on their QR,
// the product list of data/selfscan.json, and one shop (cart) per device and store that the app
// fills, empties and ends; each call answers with the cart and its sums. Not the real service.
package standin.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SelfscanEndpoints : Endpoints() {
    private val seed = seed("selfscan")

    /** The code on each store's QR to its id. */
    val stores: Map<String, Int> = seed.getValue("stores").jsonObject.mapValues { it.value.jsonPrimitive.int }

    /** Barcode to product: name, price and discount per unit (coins), step (thousandths a scan adds), canAdd. */
    val products: Map<String, JsonObject> = seed.getValue("products").jsonObject.mapValues { it.value.jsonObject }

    class Shop(val card: String) {
        /** Barcode to quantity in thousandths of a unit, in the order scanned. */
        val lines = linkedMapOf<String, Int>()
        var pickUpCode: String? = null
    }

    /** Shops by device id and store; an ended shop waits for payment at the till. */
    val shops = mutableMapOf<Pair<String, Int>, Shop>()

    private fun product(barcode: String) = products[barcode]
        ?: throw Failure(fail(404, "Product $barcode not found", ERROR_PRODUCT_NOT_FOUND))

    private fun Shop.amount(barcode: String, perUnit: String) =
        product(barcode).getValue(perUnit).jsonPrimitive.int * lines.getValue(barcode) / 1000

    private fun Shop.toCart(message: String? = null) = mapOf(
        "itemCount" to lines.size,
        "totals" to mapOf(
            "orderAmount" to lines.keys.sumOf { amount(it, "price") },
            "discountAmount" to lines.keys.sumOf { amount(it, "discount") },
            "extraBonusAmount" to 0,
        ),
        "entities" to lines.map { (barcode, qty) ->
            val product = product(barcode)
            mapOf(
                "barcode" to barcode, "name" to product.getValue("name").jsonPrimitive.content, "quantity" to qty,
                "price" to product.getValue("price").jsonPrimitive.int, "amount" to amount(barcode, "price"),
                "canAdd" to product.getValue("canAdd").jsonPrimitive.boolean,
            )
        },
        "message" to message,
    )

    private class Failure(val reply: Reply) : Exception()

    private fun answer(block: () -> Reply): Reply = try {
        block()
    } catch (e: Failure) {
        e.reply
    }

    private fun Call.key(): Pair<String, Int> {
        val store = field("store").toIntOrNull() ?: throw BadRequest("Bad store")
        if (store !in stores.values) throw BadRequest("Unknown store: $store")
        return field("deviceId") to store
    }

    /** The device's open shop in the store; none is ERROR_NO_CART, an ended one ERROR_NOT_FINISHED. */
    private fun Call.openShop(): Shop {
        val shop = shops[key()] ?: throw Failure(fail(400, "No active shop", ERROR_NO_CART))
        if (shop.pickUpCode != null) throw Failure(fail(400, "The shop is not paid yet", ERROR_NOT_FINISHED))
        return shop
    }

    /** A new shop needs a loyalty card; an ended one must be paid first. */
    private fun Call.startShop(fresh: Boolean): Shop {
        val card = field("card").ifBlank { throw BadRequest("A loyalty card is required") }
        val old = shops[key()]
        if (old?.pickUpCode != null) throw Failure(fail(400, "The shop is not paid yet", ERROR_NOT_FINISHED))
        return if (old != null && !fresh) old else Shop(card).also { shops[key()] = it }
    }

    override fun declare(routes: Routes) {
        routes.get("selfscan/api/v1/getshop") { call ->
            val code = call.query("codeShop") ?: throw BadRequest("Missing codeShop")
            stores[code]?.let { ok(mapOf("store" to it)) } ?: fail(404, "Unknown store code: $code")
        }

        // Starting again in the same store goes on with the open shop.
        routes.post("selfscan/api/v1/initshop/") { call -> answer { ok(call.startShop(fresh = false).toCart()) } }

        routes.post("selfscan/api/v1/clearshop/") { call -> answer { ok(call.startShop(fresh = true).toCart()) } }

        // Each scan adds one step of the product (a unit, or the weighed amount).
        routes.post("selfscan/api/v1/addproduct/") { call ->
            answer {
                val shop = call.openShop()
                val barcode = call.field("barcode")
                val product = product(barcode)
                val step = product.getValue("step").jsonPrimitive.int
                val qty = shop.lines[barcode]
                if (qty != null && !product.getValue("canAdd").jsonPrimitive.boolean) {
                    ok(shop.toCart("${product.getValue("name").jsonPrimitive.content} is already in the cart"))
                } else {
                    shop.lines[barcode] = (qty ?: 0) + step
                    ok(shop.toCart())
                }
            }
        }

        // Takes one step off; the line goes with its last step.
        routes.post("selfscan/api/v1/delproduct/") { call ->
            answer {
                val shop = call.openShop()
                val barcode = call.field("barcode")
                val step = product(barcode).getValue("step").jsonPrimitive.int
                val qty = shop.lines[barcode] ?: throw Failure(fail(404, "Product $barcode is not in the cart", ERROR_PRODUCT_NOT_FOUND))
                if (qty > step) shop.lines[barcode] = qty - step else shop.lines.remove(barcode)
                ok(shop.toCart())
            }
        }

        // Ends the shop: the receipt total less discounts and the code to pay with; asked again
        // before payment, it answers the same.
        routes.post("selfscan/api/v1/endshop/") { call ->
            answer {
                val shop = call.shops()
                if (shop.lines.isEmpty()) throw BadRequest("The cart is empty")
                val code = shop.pickUpCode ?: "%06d".format(shops.size * 7919 % 1_000_000).also { shop.pickUpCode = it }
                val total = shop.lines.keys.sumOf { shop.amount(it, "price") - shop.amount(it, "discount") }
                ok(mapOf("itemCount" to shop.lines.size, "receiptTotal" to total, "pickUpCode" to code))
            }
        }
    }

    private fun Call.shops(): Shop = shops[key()] ?: throw Failure(fail(400, "No active shop", ERROR_NO_CART))

    companion object {
        const val ERROR_NO_CART = 280502
        const val ERROR_NOT_FINISHED = 280204
        const val ERROR_PRODUCT_NOT_FOUND = 280303
    }
}
