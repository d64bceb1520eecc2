/*
 * Sends fixed-name credit events through the inherited sendEvent, one name per method.
 */
package ua.com.garralor.credit.analytics

import ua.com.garralor.common.analytics.AnalyticsManager

class CreditAnalytics : AnalyticsManager() {

    fun logEnterCreditCalculator() = sendEvent("EnterCreditCalculator")

    fun logSubmitCreditApplication() = sendEvent("SubmitCreditApplication")

}
