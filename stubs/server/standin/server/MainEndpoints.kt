// Stand-in for the backend's main-screen endpoint (the OpenUp promo shown over the main screen):
// state seeded from data/main.json. Not the real service.
package standin.server

import kotlinx.serialization.json.JsonObject

class MainEndpoints : Endpoints() {
    /** The promo the main screen shows on opening; null answers 404 (no promo now). */
    var openUp: JsonObject? = seed("main")["openup"] as? JsonObject

    override fun declare(routes: Routes) {
        routes.get("openup/api/v1/get") { call ->
            if (call.query("platform").isNullOrEmpty()) throw BadRequest("Missing platform")
            openUp?.let(::ok) ?: fail(404, "No OpenUp now")
        }
    }
}
