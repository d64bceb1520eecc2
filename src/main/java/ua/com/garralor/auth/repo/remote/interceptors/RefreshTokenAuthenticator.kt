/*
 * Decides how to retry a request that the server rejected for authentication. It compares the
 * rejected request's Authorization header with the one stored in the repo. If they match, the
 * stored token is stale, so it refreshes it with a blocking call. Otherwise another call has
 * already refreshed it, and the request is simply retried with the stored header.
 */
package ua.com.garralor.auth.repo.remote.interceptors

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.KoinComponent
import org.koin.core.inject
import ua.com.garralor.auth.repo.ModuleRepo

class RefreshTokenAuthenticator : Authenticator, KoinComponent {
    private val moduleRepo: ModuleRepo by inject()

    /**
     * Synchronized so that only one refresh runs at a time, and waiting callers then see a stored
     * header that differs from the one they sent.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val requestHeader = response.request.header("Authorization")
        // With no stored header there is nothing to retry with; returning null makes OkHttp give
        // up and deliver the 401.
        val authHeader = moduleRepo.getAuthHeader() ?: return null
        // The stored header was already rejected, so a fresh one is needed
        if (authHeader == requestHeader) {
            // runBlocking holds OkHttp's worker thread until the suspend refresh finishes.
            val newHeader = runBlocking { moduleRepo.refreshAuthHeader() }
            if (newHeader != null)
                return response.request.newBuilder()
                    .header("Authorization", newHeader)
                    .build()
            return null
        }
        return response.request.newBuilder()
            .header("Authorization", authHeader)
            .build()
    }
}
