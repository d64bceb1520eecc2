/*
 * Sends the analytics events for showing and hiding the loyalty card from the bonuses screen.
 */
package ua.com.garralor.loyalty.manager.analytic

import ua.com.garralor.common.analytics.AnalyticsManager

class BonusesScreenAnalytics : AnalyticsManager() {
    fun logShowLoyaltyCard() {
        sendEvent("LoyaltyCard_From_Bonuses")
    }

    fun logHideLoyaltyCard() {
        sendEvent("LoyaltyCard_Hide")
    }
}
