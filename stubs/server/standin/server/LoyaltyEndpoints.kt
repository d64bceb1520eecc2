// Stand-in for the backend's loyalty endpoints (customer/api/v4 card/, balance/, card/check/,
// card/add/, transactions/, profile/pin/) and the coupons list (valsarex/coupons/v1/getcoupons):
// each signed-in user's card, balance, transactions, PIN and coupons, seeded from data/loyalty.json.
// Not the real service.
package standin.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long

class LoyaltyEndpoints : Endpoints() {
    class Account(
        var card: String?,
        var status: String,
        var balance: Int,
        var pin: String?,
        val transactions: MutableList<JsonObject>,
        val coupons: MutableList<JsonObject>,
    )

    private val data = seed("loyalty")

    /** Issued physical cards that nobody has bound yet. */
    val freeCards = data.getValue("free_cards").jsonArray.map { it.string }.toMutableSet()

    private var nextDigital = (data.getValue("next_digital") as kotlinx.serialization.json.JsonPrimitive).long

    /** user -> account; a user not listed has no card yet. */
    val accounts: MutableMap<String, Account> = data.getValue("users").jsonObject.mapValues { (_, u) ->
        val o = u.jsonObject
        Account(
            o["card"]?.text, o["status"]?.text ?: "ACTIVE", o["balance"]?.string?.toInt() ?: 0, o["pin"]?.text,
            o["transactions"]?.jsonArray.orEmpty().map { it.jsonObject }.toMutableList(),
            o["coupons"]?.jsonArray.orEmpty().map { it.jsonObject }.toMutableList(),
        )
    }.toMutableMap()

    private fun account(call: Call) = accounts.getOrPut(call.user!!) { Account(null, "ACTIVE", 0, null, mutableListOf(), mutableListOf()) }

    /** EAN-13: the last digit is the check digit of the first twelve. */
    private fun checkDigit(first12: String) =
        (10 - first12.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum() % 10) % 10

    private fun isEan13(number: String) =
        number.length == 13 && number.all(Char::isDigit) && checkDigit(number.take(12)) == number.last() - '0'

    override fun declare(routes: Routes) {
        routes.get("customer/api/v4/card/", authorized = true) { call ->
            val account = account(call)
            ok(mapOf("card" to account.card, "update" to (account.status == "CHANGED")))
        }
        routes.get("customer/api/v4/balance/", authorized = true) { call ->
            val account = account(call)
            if (account.card == null) fail(404, "No card", 19001) else ok(mapOf("balance" to account.balance))
        }
        // "isNew": the number is a valid issued card that nobody has bound yet
        routes.get("customer/api/v4/card/check/", authorized = true) { call ->
            val number = call.query("card") ?: throw BadRequest("Missing query: card")
            ok(mapOf("isNew" to (isEan13(number) && number in freeCards)))
        }
        // {"card": number} binds that physical card, {"card": null} issues a digital one
        routes.post("customer/api/v4/card/add/", authorized = true) { call ->
            val account = account(call)
            val number = call.optField("card")
            when {
                account.card != null && account.status != "BLOCKED" -> fail(409, "The user already has a card", 19002)
                number != null && number !in freeCards -> fail(400, "Unknown card number", 19003)
                else -> {
                    val card = number ?: generateSequence { (nextDigital++).toString().take(12) }
                        .map { it + checkDigit(it) }.first()
                    freeCards.remove(card)
                    account.card = card
                    account.status = "ACTIVE"
                    ok(mapOf("card" to card))
                }
            }
        }
        // Newest first; "count" is the number of pages while more follow, 0 on the last page
        routes.get("customer/api/v4/transactions/", authorized = true) { call ->
            val account = account(call)
            val page = call.query("pageNumber")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = call.query("pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val all = account.transactions.sortedByDescending { it.getValue("date").string.toLong() }
            val pages = (all.size + size - 1) / size
            ok(mapOf(
                "pageNumber" to page, "pageSize" to size,
                "count" to if (page < pages) pages else 0,
                "transactions" to JsonArray(all.drop((page - 1) * size).take(size)),
            ))
        }
        routes.post("customer/api/v4/profile/pin/", authorized = true) { call ->
            val account = account(call)
            val pin = call.field("pin")
            when {
                account.card == null -> fail(404, "No card", 19001)
                pin.length != 4 || !pin.all(Char::isDigit) -> fail(400, "The PIN must be four digits", 19004)
                else -> {
                    account.pin = pin
                    empty()
                }
            }
        }
        routes.get("valsarex/coupons/v1/getcoupons", authorized = true) { call ->
            val account = account(call)
            if (account.card == null) fail(404, "No coupons", 19110) else ok(mapOf("coupons" to JsonArray(account.coupons)))
        }
    }
}
