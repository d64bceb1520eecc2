// Stand-in for the backend's app-feedback endpoint (feedback/api/v1/set/): the messages received
// from the rate-us feedback form. Not the real service.
package standin.server

import kotlinx.serialization.json.JsonObject

class AltaNixEndpoints : Endpoints() {
    /** Each message as received. */
    val messages = mutableListOf<JsonObject>()

    override fun declare(routes: Routes) {
        // Name, e-mail and message are all required.
        routes.post("feedback/api/v1/set/") { call ->
            val request = call.body as? JsonObject ?: throw BadRequest("Expected an object")
            listOf("name", "email", "message").forEach { if (call.field(it).isBlank()) throw BadRequest("Empty field: $it") }
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(call.field("email"))) throw BadRequest("Invalid e-mail")
            messages += request
            empty()
        }
    }
}
