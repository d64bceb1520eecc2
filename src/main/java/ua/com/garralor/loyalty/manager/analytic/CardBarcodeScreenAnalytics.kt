/*
 * Reports the loyalty card being shown on the barcode screen as one fixed analytics event.
 */
package ua.com.garralor.loyalty.manager.analytic

import ua.com.garralor.common.analytics.AnalyticsManager

class CardBarcodeScreenAnalytics : AnalyticsManager() {
    fun logShowLoyaltyCard() {
        sendEvent("LoyaltyCard_OnRotate")
    }
}
