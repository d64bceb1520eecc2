/*
 * Sends analytics events for the star rating dialog: its opening, a cancel, and the chosen star
 * count; only the opening event reads ModuleRepo, in a GlobalScope coroutine.
 */
package ua.com.garralor.altanix.analytic

import android.os.Bundle

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ua.com.garralor.common.analytics.AnalyticsManager
import ua.com.garralor.altanix.repo.ModuleRepo

class RatingDialogAnalytics(
    private val moduleRepo: ModuleRepo
): AnalyticsManager() {

    fun logRateAppWithStars(stars: Int) {
        // The stars value goes into the bundle as given, with no range check, and the event is
        // sent at once on the calling thread.
        val bundle = Bundle()
        bundle.putInt("NumberOfStars", stars)
        sendEvent("RateAppWithStars", bundle)
    }

    fun logCancelRatingDialog() {
        sendEvent("CancelRateRequestWithStars")
    }

    fun logRatingDialogOpened() {
        GlobalScope.launch {
            val bundle = Bundle()
            bundle.putInt("Count", moduleRepo.getRatingDialogShowCount())
            bundle.putAppInstanceId(moduleRepo.getAppInstanceId())
            sendEvent("ShowRateRequestWithStars", bundle)
        }
    }

}
