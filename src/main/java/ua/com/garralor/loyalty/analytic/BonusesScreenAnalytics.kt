/*
 * Sends one fixed event name through the inherited logEvent when the loyalty card is shown or
 * hidden.
 */
package ua.com.garralor.loyalty.analytic

import ua.com.garralor.common.analytics.AnalyticsWrapper

class BonusesScreenAnalytics : AnalyticsWrapper() {
    fun logShowLoyaltyCard() {
        logEvent("loyalty.card_from_bonuses")
    }

    fun logHideLoyaltyCard() {
        logEvent("loyalty.card_hide")
    }
}
