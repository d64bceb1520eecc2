// Stand-in for the backend's contact-us endpoints (feedbackciam/api/v1 categories/ and feedback/):
// the topics with their subtopics and hash, seeded from data/ciamfeedback.json, and the messages
// received. Not the real service.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class CiamFeedbackEndpoints : Endpoints() {
    val categories: List<JsonObject> = seed("ciamfeedback").getValue("categories").jsonArray.map { it.jsonObject }

    /** Each message as received. */
    val messages = mutableListOf<JsonObject>()

    fun hash(): String = MessageDigest.getInstance("SHA-1")
        .digest(JsonArray(categories).toString().toByteArray())
        .joinToString("") { "%02x".format(it) }

    override fun declare(routes: Routes) {
        // A client that holds the current hash gets no topics again.
        routes.get("feedbackciam/api/v1/categories/") { call ->
            if (call.query("hash") == hash()) ok(mapOf("hash" to hash(), "data" to emptyList<Any>()))
            else ok(mapOf("hash" to hash(), "data" to categories))
        }

        // Every text field is required but the phone; reason and subReason must name a topic and one of its subtopics.
        routes.post("feedbackciam/api/v1/feedback/") { call ->
            val request = call.body as? JsonObject ?: throw BadRequest("Expected an object")
            listOf("firstName", "lastName", "email", "subject", "description").forEach {
                if (call.field(it).isBlank()) throw BadRequest("Empty field: $it")
            }
            val topic = categories.firstOrNull { it.getValue("reason").string == call.field("reason") }
                ?: throw BadRequest("Unknown reason: ${call.field("reason")}")
            if (topic.getValue("subtypes").jsonArray.none { it.jsonObject.getValue("subReason").string == call.field("subReason") })
                throw BadRequest("Unknown subReason: ${call.field("subReason")}")
            messages += request
            empty()
        }
    }
}
