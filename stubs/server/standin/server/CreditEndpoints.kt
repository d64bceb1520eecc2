// Stand-in for the backend's credit endpoint (POST credit/api/v1/application/): keeps each
// signed-in user's consumer-credit applications, refusing one with a field missing or malformed.
// Not the real service.
package standin.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

class CreditEndpoints : Endpoints() {
    /** The applications received, each with the user who sent it. */
    val applications = mutableListOf<Pair<String, JsonObject>>()

    override fun declare(routes: Routes) {
        routes.post("credit/api/v1/application/", authorized = true) { call ->
            val body = call.body as? JsonObject ?: throw BadRequest("Expected an object")
            listOf("email", "firstName", "lastName", "middleName", "phone").forEach { name ->
                if (call.field(name).isBlank()) throw BadRequest("Empty field: $name")
            }
            if (!Regex("\\d{10}").matches(call.field("taxNumber"))) throw BadRequest("Bad taxNumber")
            listOf("store", "sum", "birthday").forEach { name ->
                val number = (body[name] as? JsonPrimitive)?.longOrNull ?: throw BadRequest("Bad field: $name")
                if (number <= 0) throw BadRequest("Bad field: $name")
            }
            applications += call.user!! to body
            empty()
        }
    }
}
