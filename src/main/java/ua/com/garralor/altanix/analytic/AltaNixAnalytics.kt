/*
 * Wraps the shared analytics base to log one entry event.
 */
package ua.com.garralor.altanix.analytic

import ua.com.garralor.common.analytics.AnalyticsWrapper

class AltaNixAnalytics : AnalyticsWrapper() {
    fun logUserEnter() = logEvent("mobile_feedback.enter")
}
