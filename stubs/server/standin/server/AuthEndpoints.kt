// Stand-in for the backend's customer/api/v4 endpoints (app client credentials, CIAM sign-in, token
// refresh and revoke, password recovery and change, push token) and for the CIAM sign-in page: a
// plain form that checks email and password and redirects to the app's callback with a one-time
// code (the page itself is not served: a browser posts the form). Users are seeded from data/auth.json. Not the real service.
package standin.server

import java.util.UUID
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class AuthEndpoints : Endpoints() {
    /** [hasPass] false: the server flags the account as having no password of its own (it is asked to set one). */
    class User(val id: String, val email: String, var password: String, val name: String, var hasPass: Boolean = true)

    val users = seed("auth").getValue("users").jsonArray.map { it.jsonObject }
        .map { User(it.getValue("id").string, it.getValue("email").string, it.getValue("password").string, it.getValue("name").string,
            it["hasPass"]?.string?.toBoolean() ?: true) }

    /** one-time sign-in codes -> user id */
    val codes = mutableMapOf<String, String>()

    /** user id -> last push token sent */
    val deviceTokens = mutableMapOf<String, String>()

    /** emails a recovery mail was sent to */
    val recoveryMails = mutableListOf<String>()

    private fun user(id: String?) = users.firstOrNull { it.id == id } ?: throw BadRequest("Unknown user")

    private fun checkClient(call: Call) {
        call.field("client_secret")
        if (!StandInServer.sessions.isClient(call.field("client_id"))) throw BadRequest("Unknown client")
    }

    override fun declare(routes: Routes) {
        val prefix = "customer/api/v4"

        routes.post("$prefix/application/get/") { call ->
            val (id, secret) = StandInServer.sessions.client(call.field("firebaseID"))
            ok(mapOf("public" to id, "private" to secret))
        }

        routes.post("$prefix/ciam/link/") { call ->
            val clientId = call.field("client_id")
            if (!StandInServer.sessions.isClient(clientId)) throw BadRequest("Unknown client")
            val root = call.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build()
            ok(mapOf("url" to "${root}ciam/login?client_id=$clientId"))
        }

        // The sign-in form (email, password) posted: a valid pair redirects to the app's callback with a code.
        routes.post("/ciam/login") { call ->
            val form = call.request.body.clone().readUtf8().split('&').associate {
                java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val user = users.firstOrNull { it.email == form["email"] && it.password == form["password"] && it.password.isNotEmpty() }
                ?: return@post fail(401, "Невірний email або пароль")
            val code = UUID.randomUUID().toString()
            codes[code] = user.id
            Reply(302, null, mapOf("Location" to "/ciam/callback?code=$code"))
        }

        routes.post("$prefix/social/") { call ->
            checkClient(call)
            call.field("session_id")
            val userId = codes.remove(call.field("social_token")) ?: throw BadRequest("Invalid sign-in code")
            ok(StandInServer.sessions.issue(userId).toMap())
        }

        routes.post("$prefix/oauth2/token/refresh/") { call ->
            checkClient(call)
            StandInServer.sessions.refresh(call.field("refresh_token"))?.let { ok(it.toMap()) }
                ?: fail(400, "Invalid refresh token", 421)
        }

        routes.post("$prefix/oauth2/token/revoke/") { call ->
            checkClient(call)
            StandInServer.sessions.revoke(call.field("token"))
            empty()
        }

        routes.post("$prefix/recovery/password/") { call ->
            val email = call.field("email")
            users.firstOrNull { it.email == email } ?: throw BadRequest("Unknown email")
            recoveryMails += email
            empty()
        }

        routes.get("$prefix/check_password/", authorized = true) { call ->
            ok(mapOf("hasPass" to user(call.user).hasPass))
        }

        routes.put("$prefix/edit/password/", authorized = true) { call ->
            val user = user(call.user)
            if (user.password != call.field("oldPassword")) throw BadRequest("Wrong password")
            if (call.field("password").length < 6) throw BadRequest("Password too short")
            user.password = call.field("password")
            user.hasPass = true
            empty()
        }

        routes.get("$prefix/send_confirm_email/", authorized = true) { empty() }

        routes.post("$prefix/firebase/update/", authorized = true) { call ->
            deviceTokens[user(call.user).id] = call.field("firebase_id")
            empty()
        }
    }
}
