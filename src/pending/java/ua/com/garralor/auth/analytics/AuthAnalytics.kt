/*
 * Sends masked auth_debug analytics events about authentication calls, optionally with client id,
 * refresh token and API error details. Each log call captures a timestamp and queues a lambda into
 * an actor, which runs the lambdas one at a time, in send order, on the IO dispatcher. Inside the
 * lambda the app instance id is read from the Koin-injected ModuleRepo, a Bundle is built, and
 * sendEvent from AnalyticsManager publishes it. A throw from any queued lambda is reported to
 * CrashReporting, and the actor goes on with the next one.
 */
package ua.com.garralor.auth.analytics

import androidx.core.os.bundleOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor

import org.koin.core.KoinComponent
import org.koin.core.inject

import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.common.analytics.AnalyticsManager
import ua.com.garralor.common.extension.currentTimestamp
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.core.coroutines.ExceptionHandler

/**
 * AuthAnalytics class is responsible for logging analytics data related to authentication events.
 *
 * @property crashReporting The CrashReporting object used for logging errors.
 * @param expHandler The ExceptionHandler used for handling exceptions during analytics logging.
 */
class AuthAnalytics(private val crashReporting: CrashReporting, expHandler: ExceptionHandler) : AnalyticsManager(),
    KoinComponent {

    private val moduleRepo: ModuleRepo by inject()

    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + expHandler.tag("AuthAnalytics"))
    private val actor = coroutineScope.actor<suspend () -> Unit>(capacity = Channel.UNLIMITED) {
        for (msg in channel) {
            try {
                msg()
            } catch (e: Throwable) {
                crashReporting.log(e)
            }
        }
    }

    fun log(
        call: String,
        clientId: Wrapper<String>? = null,
        refreshToken: Wrapper<String>? = null,
        error: Wrapper<ApiError>? = null,
    ) {
        // Read at call time so a queued event keeps the moment it was logged, not the moment it
        // runs.
        val timestamp = currentTimestamp
        // With unlimited capacity the send never has to wait, so callers are not blocked.
        actor.trySend {
            val appInstanceId = moduleRepo.getAppInstanceId().toString().hideSensitive()
            val bundle = bundleOf(
                "call" to call,
                "appInstanceId" to appInstanceId,
                "timeStamp" to timestamp,
            )
            clientId?.let { bundle.putString("clientId", it.value.hideSensitive()) }
            refreshToken?.let { bundle.putString("refreshToken", it.value?.hideSensitive()) }
            error?.let {
                // Response errors show both codes and devMessage, and any other kind shows only
                // its class name.
                val exception = when (val apiError = it.value) {
                    is ApiError.Response -> {
                        "httpCode: ${apiError.httpCode}, serverCode: ${apiError.serverCode}, devMessage: ${apiError.devMessage}"
                    }

                    else -> {
                        apiError::class.simpleName ?: "ApiError"
                    }
                }
                // Each error text is cut to 100 characters.
                bundle.putString("apiError", exception.take(100))
                val apiErrorCause = it.value.cause
                bundle.putString("apiErrorCause", apiErrorCause?.let { cause ->
                    "${cause::class.simpleName}: ${cause.message}".take(100)
                })
                bundle.putString("apiErrorRawBody", it.value.rawBody?.take(100))
            }
            sendEvent("auth_debug", bundle)
        }
    }

}
