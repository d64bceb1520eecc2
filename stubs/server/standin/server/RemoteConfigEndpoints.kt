// Stand-in for the backend's remoteconfig endpoints (minimum app version, per-module downloaded
// localizations) and for the Firebase Remote Config fetch: state seeded from data/remoteconfig.json.
package standin.server

import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class RemoteConfigEndpoints : Endpoints() {
    private val data = seed("remoteconfig")

    /** platform -> lowest version code the server still accepts */
    val minVersion = data.getValue("min_version").jsonObject.mapValues { it.value.string }.toMutableMap()

    /** Firebase Remote Config values (all strings, as the service serves them) */
    val config = data.getValue("config").jsonObject.mapValues { it.value.string }.toMutableMap()

    /** module id -> language -> key -> text */
    val localizations: MutableMap<String, MutableMap<String, MutableMap<String, String>>> =
        data.getValue("localizations").jsonObject.mapValues { (_, languages) ->
            languages.jsonObject.mapValues { (_, values) ->
                values.jsonObject.mapValues { it.value.string }.toMutableMap()
            }.toMutableMap()
        }.toMutableMap()

    /** Changes with every edit of the module's texts, so a client holding it is up to date. */
    fun hash(module: String): String = MessageDigest.getInstance("SHA-1")
        .digest(toJson(localizations[module]).toString().toByteArray())
        .joinToString("") { "%02x".format(it) }

    override fun declare(routes: Routes) {
        routes.post("other/api/v1/version/") { call ->
            if (!StandInServer.sessions.isClient(call.field("client_id"))) return@post fail(401, "Unknown client", 401)
            val version = minVersion[call.field("platform")] ?: throw BadRequest("Unknown platform")
            ok(mapOf("app_version" to version))
        }

        // Answers only the modules whose texts differ from the hash the client sent.
        routes.post("remoteconfig/api/v1/get/") { call ->
            val body = call.body as? JsonObject ?: throw BadRequest("Expected a JSON object")
            val requested = (body["modules"] as? JsonArray ?: throw BadRequest("Missing field: modules"))
                .map { it.jsonObject }
            ok(requested.mapNotNull { entry ->
                val module = entry["module"]?.text ?: throw BadRequest("Missing field: module")
                val languages = localizations[module] ?: return@mapNotNull null
                val hash = hash(module)
                if (entry["hash"]?.text == hash) return@mapNotNull null
                mapOf(
                    "module" to module,
                    "hash" to hash,
                    "data" to languages.map { (language, values) ->
                        mapOf("language" to language, "values" to values.map { (k, v) -> mapOf("key" to k, "value" to v) })
                    },
                )
            })
        }

        routes.get("/firebase/remoteconfig") { ok(mapOf("state" to "UPDATE", "entries" to config)) }
    }
}
