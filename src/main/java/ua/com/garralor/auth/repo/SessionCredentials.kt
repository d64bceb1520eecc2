/*
 * Pairs client credentials with the session id they were fetched for.
 */
package ua.com.garralor.auth.repo

import ua.tortevio.core.data.Credentials

data class SessionCredentials(
    val sessionId: String,
    val credentials: Credentials,
)
