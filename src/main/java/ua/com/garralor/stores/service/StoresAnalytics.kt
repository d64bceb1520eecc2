/*
 * Reports the stores entry event through the inherited logEvent helper.
 */
package ua.com.garralor.stores.service

import ua.com.garralor.common.analytics.AnalyticsWrapper

class StoresAnalytics : AnalyticsWrapper() {

    fun logUserEnter() {
        logEvent("stores.enter")
    }
}
