/*
 * Logs the planner.create_list event through the inherited logEvent method.
 */
package ua.com.garralor.planner.analytics

import ua.com.garralor.common.analytics.AnalyticsWrapper

class CreatePlannerListAnalytics : AnalyticsWrapper() {

    fun logCreateList() {
        logEvent("planner.create_list")
    }
}
