/*
 * Sends one fixed event name through the inherited logEvent when the card is shown.
 */
package ua.com.garralor.loyalty.analytic

import ua.com.garralor.common.analytics.AnalyticsWrapper

class CardBarcodeScreenAnalytics : AnalyticsWrapper() {

    fun logShowLoyaltyCard() {
        logEvent("loyalty.card_on_rotate")
    }
}
