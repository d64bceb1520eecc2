// Stand-in for the backend's customer/api/v4 auth endpoints that the app's start calls: client
// credentials for an app session. Not the real service.
package standin.server

class AuthEndpoints : Endpoints() {
    override fun declare(routes: Routes) {
        routes.post("customer/api/v4/application/get/") { call ->
            val (id, secret) = StandInServer.sessions.client(call.field("firebaseID"))
            ok(mapOf("public" to id, "private" to secret))
        }
    }
}
