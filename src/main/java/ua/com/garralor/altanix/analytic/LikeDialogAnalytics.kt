/*
 * Sends analytics events for the like dialog: its opening, with the show count and app instance id
 * from ModuleRepo, and each answer.
 */
package ua.com.garralor.altanix.analytic

import android.os.Bundle

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ua.com.garralor.common.analytics.AnalyticsManager
import ua.com.garralor.altanix.repo.ModuleRepo

class LikeDialogAnalytics(
    private val moduleRepo: ModuleRepo
): AnalyticsManager() {

    fun logLikeDialogOpened() {
        // GlobalScope runs the repo reads and the send in the background, not cancelled with any
        // screen, after this method has returned.
        GlobalScope.launch {
            val bundle = Bundle()
            bundle.putInt("Count", moduleRepo.getLikeDialogShowCount())
            bundle.putAppInstanceId(moduleRepo.getAppInstanceId())
            sendEvent("ShowRateRequestSimple", bundle)
        }
    }

    fun logLikeApp() {
        sendEvent("Rate_SimpleLikeTheApp")
    }

    fun logDislikeApp() {
        sendEvent("Rate_SimpleDontLikeTheApp")
    }

}
