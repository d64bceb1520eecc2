/*
 * Logs the planner.enter event through the inherited logEvent method.
 */
package ua.com.garralor.planner.analytics

import ua.com.garralor.common.analytics.AnalyticsWrapper

class PlannerContainerAnalytics : AnalyticsWrapper() {

    fun logUserEnter() {
        logEvent("planner.enter")
    }
}
