/*
 * Named analytics events that fire just before the ads provider opens each partner link.
 */
package ua.com.garralor.ads.analytics

import ua.com.garralor.common.analytics.AnalyticsManager

class AdsAnalytics : AnalyticsManager() {

    fun logEnterZakazUa() = sendEvent("GoToZakaz")
    fun logEnterGlovo() = sendEvent("ClickGlovo")

}
