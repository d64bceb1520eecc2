/*
 * Sends the products entry analytics event, tagged with the selected store id.
 */
package ua.com.garralor.products.analytics

import ua.com.garralor.common.analytics.AnalyticsWrapper

class ProductsAnalytics : AnalyticsWrapper() {

    fun logUserEnter() {
        launchLogEvent("products.enter") {
            putSelectedStoreId()
        }
    }
}
