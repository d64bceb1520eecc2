/*
 * Maps each loyalty screen being opened (bonuses, coupon list and details, program information,
 * status) to its own fixed event name, sent through the inherited sendEvent.
 */
package ua.com.garralor.loyalty.manager.analytic

import ua.com.garralor.common.analytics.AnalyticsManager

class LoyaltyAnalytics : AnalyticsManager() {
    fun logBonusesDetailsOpened() {
        sendEvent("Loyalty_Bonuses_Screen")
    }

    /**
     * Opening bonuses together with the card is reported under a loyalty card event name, not the
     * bonuses screen event.
     */
    fun logBonusesDetailsWithCardOpened() {
        sendEvent("LoyaltyCard_From_Widget")
    }

    fun logCouponListOpened() {
        sendEvent("LoyaltyCouponList")
    }

    fun logCouponDetailsOpened() {
        sendEvent("CouponsDetailsEvent")
    }

    fun logProgramInformationOpened() {
        sendEvent("Loyalty_About")
    }

    fun logStatusOpened() {
        sendEvent("Loyalty_Status_Screen")
    }
}
