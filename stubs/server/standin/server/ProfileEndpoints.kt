// Stand-in for the backend's profile endpoints (customer/api/v4 profile/, edit/, subscription/,
// profile/delete, phone/confirm/, phone/update/, email/update/, contactkey): each signed-in user's
// profile and subscriptions, seeded from data/profile.json, and the codes that confirm a new phone
// (sent by SMS) or e-mail (sent as a link). Not the real service.
package standin.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class ProfileEndpoints : Endpoints() {
    private val data = seed("profile")

    /** user -> profile fields as the server sends them. */
    val profiles: MutableMap<String, MutableMap<String, JsonElement>> =
        data.getValue("users").jsonObject.mapValues { (_, u) -> u.jsonObject.toMutableMap() }.toMutableMap()

    private val groups = data.getValue("subscriptions").jsonArray

    /** user -> subscription key -> on. */
    val subscriptions = mutableMapOf<String, MutableMap<String, Boolean>>()

    /** user -> (new phone or e-mail, the code sent to it). */
    val phoneCodes = mutableMapOf<String, Pair<String, String>>()
    val emailCodes = mutableMapOf<String, Pair<String, String>>()

    private var nextCode = 4711

    private fun profile(call: Call) = profiles[call.user!!] ?: throw BadRequest("No profile")

    private fun statuses(user: String) = subscriptions.getOrPut(user) {
        groups.flatMap { it.jsonObject.getValue("subscription").jsonArray }
            .associate { it.jsonObject.getValue("key").string to it.jsonObject.getValue("value").string.toBoolean() }
            .toMutableMap()
    }

    override fun declare(routes: Routes) {
        routes.get("customer/api/v4/profile/", authorized = true) { call ->
            ok(JsonObject(profile(call) - "contactKey"))
        }

        // Only the fields sent change.
        routes.put("customer/api/v4/edit/", authorized = true) { call ->
            val profile = profile(call)
            val request = call.body as? JsonObject ?: throw BadRequest("Expected an object")
            listOf("firstName", "secondName", "isMarried", "birthday", "gender").forEach { name ->
                request[name]?.takeIf { it != JsonNull }?.let { profile[name] = it }
            }
            listOf("firstName", "secondName").forEach { name ->
                if (profile[name]?.text.isNullOrBlank()) throw BadRequest("Empty field: $name")
            }
            empty()
        }

        routes.get("customer/api/v4/subscription/", authorized = true) { call ->
            val on = statuses(call.user!!)
            ok(groups.map { group ->
                val o = group.jsonObject
                mapOf("title" to o.getValue("title"), "subscription" to o.getValue("subscription").jsonArray.map {
                    val key = it.jsonObject.getValue("key").string
                    mapOf("key" to key, "title" to it.jsonObject.getValue("title"), "value" to on.getValue(key))
                })
            })
        }

        routes.put("customer/api/v4/subscription/", authorized = true) { call ->
            val on = statuses(call.user!!)
            val list = (call.body as? JsonObject)?.get("subscription") as? JsonArray ?: throw BadRequest("Missing field: subscription")
            val changes = list.map { it.jsonObject.getValue("key").string to it.jsonObject.getValue("value").string.toBoolean() }
            changes.forEach { (key, _) -> if (key !in on) throw BadRequest("Unknown subscription: $key") }
            on.putAll(changes)
            empty()
        }

        routes.get("customer/api/v4/profile/delete", authorized = true) { call ->
            ok(mapOf("url" to "https://shop.example/customer/account/delete?user=${call.user}"))
        }

        // A new number gets a code by SMS; the number the user already has needs none.
        routes.post("customer/api/v4/phone/confirm/", authorized = true) { call ->
            val phone = call.field("phone").filter { it.isDigit() }.let { if (it.startsWith("0")) "38$it" else it }
            if (!Regex("380[5-9]\\d{8}").matches(phone)) throw BadRequest("Invalid phone: $phone")
            if (profile(call)["phone"]?.text == phone) return@post ok(mapOf("confirm" to false))
            phoneCodes[call.user!!] = phone to (nextCode++).toString()
            ok(mapOf("confirm" to true))
        }

        routes.post("customer/api/v4/phone/update/", authorized = true) { call ->
            val (phone, code) = phoneCodes[call.user!!] ?: throw BadRequest("No code was sent")
            if (call.field("code") != code) throw BadRequest("Wrong code")
            phoneCodes.remove(call.user)
            profile(call)["phone"] = JsonPrimitive(phone)
            empty()
        }

        // Either a new address (a link with a code is mailed to it) or the code from that link.
        routes.post("customer/api/v4/email/update/", authorized = true) { call ->
            val email = call.optField("email")
            if (email != null) {
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw BadRequest("Invalid e-mail: $email")
                emailCodes[call.user!!] = email to (nextCode++).toString()
            } else {
                val (pending, code) = emailCodes[call.user!!] ?: throw BadRequest("No link was sent")
                if (call.field("code") != code) throw BadRequest("Wrong code")
                emailCodes.remove(call.user)
                profile(call)["email"] = JsonPrimitive(pending)
                profile(call)["emailConfirmed"] = JsonPrimitive(true)
            }
            empty()
        }

        routes.get("customer/api/v4/contactkey", authorized = true) { call ->
            ok(mapOf("contactKey" to (profile(call)["contactKey"]?.text ?: call.user)))
        }
    }
}
