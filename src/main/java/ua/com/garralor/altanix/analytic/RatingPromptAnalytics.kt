/*
 * Logs the rating prompt's open, cancel and star-count events; only the open event attaches the
 * app instance id read from AuthProvider.
 */
package ua.com.garralor.altanix.analytic

import ua.com.garralor.common.analytics.AnalyticsWrapper
import ua.com.garralor.common.di.provider.AuthProvider

class RatingPromptAnalytics(private val authProvider: AuthProvider) : AnalyticsWrapper() {

    fun logRateAppOpen() = launchLogEvent("rate_app_open") { put("aii", authProvider.getAppInstanceId().toString()) }

    fun logRateAppCancel() = logEvent("rate_app_cancel")

    fun logRateApp(stars: Int) = logEvent("rate_app") { put("stars", stars) }
}
