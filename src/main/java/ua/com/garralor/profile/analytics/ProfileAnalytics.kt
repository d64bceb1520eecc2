/*
 * Sends an EnterProfile analytics event through the inherited sendEvent.
 */
package ua.com.garralor.profile.analytics

import ua.com.garralor.common.analytics.AnalyticsManager

class ProfileAnalytics : AnalyticsManager() {
    fun logUserEnter() = sendEvent(eventKey = "EnterProfile")
}
