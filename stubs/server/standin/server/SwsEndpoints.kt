// Stand-in for the backend's self-service store endpoints (selfstore/auth/v1 code and auth,
// selfstore/qr/v1 enter and exit, selfstore/customer/v1 code, phone and profile): SMS codes sent
// to a phone, the session tokens they open (sent back as the bare Authorization header), each
// customer's name and phone, and entry and exit codes for the store's turnstiles. Not the real service.
package standin.server

import java.util.UUID

class SwsEndpoints : Endpoints() {
    class Customer(var name: String, var phone: String) {
        /** A new phone waiting for its code: (phone, code). */
        var newPhone: Pair<String, String>? = null
    }

    /** The code last sent by SMS to each phone. */
    val codes = mutableMapOf<String, String>()

    /** The name given with each phone's code request. */
    private val names = mutableMapOf<String, String>()

    /** Session token to customer (one per phone). */
    val sessions = mutableMapOf<String, Customer>()
    private val customers = mutableMapOf<String, Customer>()

    /** Entry and exit codes handed out, in order. */
    val issued = mutableListOf<String>()

    private var nextCode = 1357

    private fun sendSms(phone: String): String = (nextCode++).toString().also { codes[phone] = it }

    /** The phone field as 380XXXXXXXXX (a leading 0 without the country code is taken too). */
    private fun Call.phone(name: String = "phone"): String {
        val digits = field(name).filter(Char::isDigit).let { if (it.length == 10 && it.startsWith("0")) "38$it" else it }
        return digits.takeIf { Regex("380\\d{9}").matches(it) } ?: throw BadRequest("Bad phone: ${field(name)}")
    }

    /** The customer whose token the call carries, or null (answered 401). */
    private fun Call.customer(): Customer? = header("Authorization")?.let(sessions::get)

    private fun authorized(call: Call, block: (Customer) -> Reply): Reply =
        call.customer()?.let(block) ?: fail(401, "Unauthorized", 401)

    private fun qr(kind: String) = "$kind-${UUID.randomUUID()}".also { issued += it }

    override fun declare(routes: Routes) {
        routes.post("selfstore/auth/v1/code") { call ->
            val phone = call.phone()
            names[phone] = call.field("name").ifBlank { throw BadRequest("Empty field: name") }
            sendSms(phone)
            empty()
        }

        routes.post("selfstore/auth/v1/auth") { call ->
            val phone = call.phone()
            if (codes[phone] == null || codes[phone] != call.field("code")) {
                fail(400, "Wrong code", SERVER_CODE_WRONG_CODE)
            } else {
                codes.remove(phone)
                val customer = customers.getOrPut(phone) { Customer(names[phone].orEmpty(), phone) }
                val token = UUID.randomUUID().toString()
                sessions[token] = customer
                ok(mapOf("token" to token))
            }
        }

        routes.get("selfstore/qr/v1/enter") { call -> authorized(call) { ok(mapOf("code" to qr("ENTER"))) } }

        routes.get("selfstore/qr/v1/exit") { call -> authorized(call) { ok(mapOf("code" to qr("EXIT"))) } }

        routes.post("selfstore/customer/v1/profile") { call ->
            authorized(call) { customer ->
                customer.name = call.field("name").ifBlank { throw BadRequest("Empty field: name") }
                empty()
            }
        }

        routes.post("selfstore/customer/v1/code") { call ->
            authorized(call) { customer ->
                val phone = call.phone()
                customer.newPhone = phone to sendSms(phone)
                empty()
            }
        }

        routes.post("selfstore/customer/v1/phone") { call ->
            authorized(call) { customer ->
                val (phone, code) = customer.newPhone ?: throw BadRequest("No phone change started")
                if (code != call.field("code")) fail(400, "Wrong code", SERVER_CODE_WRONG_CODE)
                else empty().also { customer.phone = phone; customer.newPhone = null }
            }
        }
    }

    companion object {
        const val SERVER_CODE_WRONG_CODE = 10102
    }
}
