/*
 * Sends a fixed event name through the inherited logEvent when bonus details open, either with or
 * without the card.
 */
package ua.com.garralor.loyalty.analytic

import ua.com.garralor.common.analytics.AnalyticsWrapper

class LoyaltyAnalytics : AnalyticsWrapper() {
    fun logBonusesDetailsOpened() {
        logEvent("loyalty.bonuses_screen")
    }

    fun logBonusesDetailsWithCardOpened() {
        logEvent("loyalty.card_from_widget")
    }
}
