// Stand-in for the backend's survey/api/v1 endpoints: the question set (seeded from
// data/survey.json) with its hash, and the answers the app sends. Not the real service.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SurveyEndpoints : Endpoints() {
    /** The current question set, as the app reads it: id, text, frequency (days between asks). */
    val questions: MutableList<JsonObject> = (seed("survey").getValue("questions") as JsonArray)
        .map { it.jsonObject }.toMutableList()

    /** Each answers request as received. */
    val answers = mutableListOf<JsonObject>()

    /** Changes whenever the set changes, so a client holding it has the current set. */
    fun hash(): String = MessageDigest.getInstance("SHA-1")
        .digest(JsonArray(questions).toString().toByteArray())
        .joinToString("") { "%02x".format(it) }

    override fun declare(routes: Routes) {
        // A client that already holds the current set gets no hash and no questions.
        routes.get("survey/api/v1/questions/") { call ->
            if (call.query("hash") == hash()) ok(emptyMap<String, Any>())
            else ok(mapOf("hash" to hash(), "questions" to questions))
        }

        // Each answer names a known question and a mark of 0 to 10.
        routes.post("survey/api/v1/answers/") { call ->
            val request = call.body as? JsonObject ?: throw BadRequest("Expected an object")
            val list = request["answers"] as? JsonArray
            if (list.isNullOrEmpty()) throw BadRequest("No answers")
            list.forEach { answer ->
                val fields = answer.jsonObject
                val id = fields["questionId"]?.jsonPrimitive?.int ?: throw BadRequest("Missing field: questionId")
                val mark = fields["mark"]?.jsonPrimitive?.int ?: throw BadRequest("Missing field: mark")
                if (questions.none { it.getValue("id").jsonPrimitive.int == id }) throw BadRequest("Unknown question: $id")
                if (mark !in 0..10) throw BadRequest("Mark out of range: $mark")
            }
            answers += request
            empty()
        }
    }
}
