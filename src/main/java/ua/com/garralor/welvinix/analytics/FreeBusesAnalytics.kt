/*
 * Logs the free-buses entry event through the shared analytics wrapper, with the selected store id
 * attached.
 */
package ua.com.garralor.welvinix.analytics

import ua.com.garralor.common.analytics.AnalyticsWrapper

class FreeBusesAnalytics : AnalyticsWrapper() {

    fun logUserEnter() {
        launchLogEvent(
            name = "free_busses.enter",
            params = {
                putSelectedStoreId()
            }
        )
    }
}
