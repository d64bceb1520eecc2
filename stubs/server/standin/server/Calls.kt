// Stand-in for the app's backend: a request as a handler sees it, the reply it gives (the backend's
// JSON shapes: the payload as is, errors as {"error": {code, serverCode, devMessage, errorMessage}}),
// and the login sessions whose tokens authorized calls carry. Not the real service.
package standin.server

import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.RecordedRequest

/** A request the client got wrong: answered 400 with [message]. */
class BadRequest(message: String) : Exception(message)

class Call(val request: RecordedRequest, val params: Map<String, String>, val user: String?) {
    val body: JsonElement by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonNull else runCatching { Json.parseToJsonElement(text) }
            .getOrElse { throw BadRequest("Malformed JSON body") }
    }

    fun header(name: String): String? = request.getHeader(name)

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    /** A field of the JSON body as text; a missing one is a [BadRequest]. */
    fun field(name: String): String = optField(name) ?: throw BadRequest("Missing field: $name")

    fun optField(name: String): String? =
        ((body as? JsonObject)?.get(name) as? JsonPrimitive)?.contentOrNull

    fun param(name: String): String = params.getValue(name)
}

/** [picture]: a PNG body instead of JSON (the pictures the server's data names). */
class Reply(val code: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap(), val picture: ByteArray? = null)

/** 200 with [value] (maps, lists, strings, numbers, booleans, JSON) as the body. */
fun ok(value: Any?): Reply = Reply(200, toJson(value))

/** 200 without a body, for calls the app reads as Unit. */
fun empty(): Reply = Reply(200, null)

fun fail(code: Int, message: String, serverCode: Int = -1): Reply = Reply(
    code,
    toJson(mapOf("error" to mapOf("code" to code, "serverCode" to serverCode, "devMessage" to message, "errorMessage" to message))),
)

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
    is Iterable<*> -> JsonArray(value.map(::toJson))
    else -> JsonPrimitive(value.toString())
}

val JsonElement.text: String? get() = (this as? JsonPrimitive)?.contentOrNull

val JsonElement.string: String get() = jsonPrimitive.content

/** Login sessions: [issue] hands out an access and a refresh token; calls carry "Bearer <access>". */
class Sessions {
    class Tokens(val user: String, val accessToken: String, val refreshToken: String) {
        val tokenType = "Bearer"
        fun toMap() = mapOf(
            "access_token" to accessToken, "refresh_token" to refreshToken,
            "token_type" to tokenType, "expires_in" to 3600,
        )
    }

    private val clients = mutableMapOf<String, String>()
    private val byAccess = mutableMapOf<String, Tokens>()

    /** Client credentials (id to secret) for an app session; the same session gets the same pair. */
    @Synchronized
    fun client(sessionId: String): Pair<String, String> {
        val id = "client-" + UUID.nameUUIDFromBytes(sessionId.toByteArray())
        return id to clients.getOrPut(id) { UUID.randomUUID().toString() }
    }

    @Synchronized
    fun isClient(clientId: String) = clientId in clients
    private val byRefresh = mutableMapOf<String, Tokens>()

    @Synchronized
    fun issue(user: String): Tokens {
        val tokens = Tokens(user, UUID.randomUUID().toString(), UUID.randomUUID().toString())
        byAccess[tokens.accessToken] = tokens
        byRefresh[tokens.refreshToken] = tokens
        return tokens
    }

    /** New tokens for a valid refresh token (the old pair stops working), else null. */
    @Synchronized
    fun refresh(refreshToken: String): Tokens? {
        val old = byRefresh[refreshToken] ?: return null
        revoke(old.accessToken)
        return issue(old.user)
    }

    /** The access token stops working, as when it expires; its refresh token still does. */
    @Synchronized
    fun expire(accessToken: String) {
        byAccess.remove(accessToken)
    }

    @Synchronized
    fun revoke(token: String) {
        val tokens = byAccess[token] ?: byRefresh[token] ?: return
        byAccess.remove(tokens.accessToken)
        byRefresh.remove(tokens.refreshToken)
    }

    /** The user whose access token the Authorization header carries, or null. */
    @Synchronized
    fun userOf(authorization: String?): String? {
        val token = authorization?.substringAfter(' ', "")?.takeIf { authorization.startsWith("Bearer ", ignoreCase = true) }
        return token?.let { byAccess[it]?.user }
    }
}
