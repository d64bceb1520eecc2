// Stand-in for the online shop's (valsarex) account endpoints under /mobileapi/valsarex/: the user's
// address book (addressbook/v2), the order history (orderhistory/v1, seeded from
// data/valsarexaccount.json) and Google Pay (mobilepayment/v1), whose confirmation pays an order
// only with a wallet token. Not the real service.
package standin.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class ValsarexAccountEndpoints : Endpoints() {
    private val seed = seed("valsarexaccount")
    private val prefix = "valsarex"

    /** Addresses (in the list's JSON shape) by user; a call without a session is the guest's. */
    val addresses = mutableMapOf<String, MutableList<MutableMap<String, Any?>>>()
    private var nextAddressId = 1

    /** Orders by number, as seeded; a paid order loses its payment information. */
    val orders: MutableMap<String, JsonObject> = seed.getValue("orders").jsonArray
        .associate { it.jsonObject.getValue("number").string to it.jsonObject }.toMutableMap()
    val paid = mutableSetOf<String>()

    private val statusTrack = seed.getValue("statusTrack")
    private val statusTrackHash = statusTrack.toString().hashCode().toString()

    private fun book(call: Call) = addresses.getOrPut(call.user ?: "guest") { mutableListOf() }

    private fun JsonElement?.item() = (this as? JsonObject)?.let { mapOf("id" to it["id"]?.text?.toIntOrNull(), "label" to it["label"]?.text.orEmpty()) }

    private fun JsonObject.int(name: String) = this[name]?.jsonPrimitive?.int ?: 0

    private fun JsonObject.items() = getValue("items").jsonArray.map { it.jsonObject }

    private fun JsonObject.basic() = mapOf(
        "number" to getValue("number"), "groupNumber" to getValue("groupNumber"), "token" to getValue("token"),
        "createdData" to getValue("createdData"), "status" to getValue("status"), "statusLabel" to getValue("statusLabel"),
        "grandQty" to items().sumOf { it.int("quantity") }, "grandTotal" to grandTotal(),
        "originLabel" to getValue("originLabel"),
    )

    private fun JsonObject.subTotal() = items().sumOf { it.int("quantity") * it.int("price") }

    private fun JsonObject.grandTotal() = subTotal() + int("shippingTotal") - int("burnAmount")

    private fun JsonObject.detail() = this + mapOf(
        "subTotal" to toJson(subTotal()), "grandTotal" to toJson(grandTotal()),
        "payInformation" to if (getValue("number").string in paid) JsonNull
        else toJson(mapOf("url" to "https://pay.standin/${getValue("number").string}", "method" to "GET", "redirectUrl" to "https://pay.standin/done")),
    )

    override fun declare(routes: Routes) {
        routes.get("$prefix/addressbook/v2/get") { call -> ok(mapOf("addresses" to book(call))) }
        routes.post("$prefix/addressbook/v2/item") { call ->
            val body = call.body as? JsonObject ?: throw BadRequest("Missing body")
            val id = nextAddressId++
            val address = mutableMapOf<String, Any?>(
                "id" to id, "shipmentType" to call.field("shipmentType"),
                "city" to body["city"].item(), "street" to body["street"].item(),
                "house" to call.optField("house"), "apartment" to call.optField("apartment"),
                "latitude" to call.optField("latitude"), "longitude" to call.optField("longitude"),
                "phone" to call.optField("phone"), "commentCourier" to call.optField("courierComment"),
                "default" to (call.optField("default") == "true"),
            )
            val book = book(call)
            if (address["default"] == true) book.forEach { it["default"] = false }
            book += address
            ok(mapOf("id" to id))
        }
        routes.put("$prefix/addressbook/v2/item") { call ->
            val body = call.body as? JsonObject ?: throw BadRequest("Missing body")
            val id = call.field("id").toInt()
            val book = book(call)
            val address = book.firstOrNull { it["id"] == id } ?: return@put fail(404, "Address $id not found")
            body["city"]?.takeIf { it != JsonNull }?.let { address["city"] = it.item() }
            body["street"]?.takeIf { it != JsonNull }?.let { address["street"] = it.item() }
            listOf("house", "apartment", "phone", "shipmentType").forEach { name -> call.optField(name)?.let { address[name] = it } }
            call.optField("courierComment")?.let { address["commentCourier"] = it }
            if (call.optField("default") == "true") book.forEach { it["default"] = it === address }
            empty()
        }
        routes.delete("$prefix/addressbook/v2/item") { call ->
            val id = call.query("id")?.toIntOrNull() ?: throw BadRequest("Missing id")
            if (book(call).removeAll { it["id"] == id }) empty() else fail(404, "Address $id not found")
        }

        routes.get("$prefix/orderhistory/v1/getorderbynumber/{number}") { call ->
            orders[call.param("number")]?.let { ok(it.detail()) } ?: fail(404, "Order ${call.param("number")} not found")
        }
        routes.get("$prefix/orderhistory/v1/getorderbytoken/{token}") { call ->
            ok(mapOf("orders" to orders.values.filter { it.getValue("token").string == call.param("token") }.map { it.basic() }))
        }
        routes.get("$prefix/orderhistory/v1/getlist") { call ->
            val page = call.query("currentPage")?.toIntOrNull() ?: 1
            val size = call.query("pageSize")?.toIntOrNull() ?: 20
            val all = orders.values.sortedByDescending { it.getValue("createdData").jsonPrimitive.long }
            ok(mapOf("itemsCount" to all.size, "orders" to all.drop((page - 1) * size).take(size).map { it.basic() }))
        }
        // the app sends the hash of the list it holds; an unchanged list comes back without one
        routes.get("$prefix/orderhistory/v1/allstatus") { call ->
            if (call.query("hash") == statusTrackHash) ok(emptyMap<String, Any>())
            else ok(mapOf("hash" to statusTrackHash, "list" to statusTrack))
        }

        routes.get("$prefix/mobilepayment/v1/googlepay/config") { ok(seed.getValue("googlePay")) }
        routes.post("$prefix/mobilepayment/v1/googlepay/confirm") { call ->
            val number = call.field("orderId")
            val token = call.optField("paymentToken")
            if (number !in orders) return@post fail(404, "Order $number not found")
            val succeed = !token.isNullOrBlank() && token != "null"
            if (succeed) paid += number
            ok(mapOf("result" to succeed, "thirdSecure" to false, "secureURL" to "", "returnURL" to ""))
        }
    }
}
