/*
 * Logs the auto_discount.enter event, tagged with the selected store id, when the user enters.
 */
package ua.com.garralor.discount.analytics

import ua.com.garralor.common.analytics.AnalyticsWrapper

class DiscountAnalytics : AnalyticsWrapper() {

    fun logUserEnter() {
        launchLogEvent("auto_discount.enter") {
            putSelectedStoreId()
        }
    }

}
