/*
 * Logs the self-scan enter and end-shop events through the shared analytics wrapper.
 */
package ua.com.garralor.selfscan.analytics

import ua.com.garralor.common.analytics.AnalyticsWrapper

class SelfscanAnalytics: AnalyticsWrapper() {
    fun logEndShop() {
        logEvent("smart_scan.end_shop")
    }
    fun logUserEnter() {
        logEvent("smart_scan.enter")
    }
}
