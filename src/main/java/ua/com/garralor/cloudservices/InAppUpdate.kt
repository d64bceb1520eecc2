/*
 * Checks Google Play for an app update while a fragment's view is alive and drives the update
 * through callbacks. One shared stream of update results feeds two collectors: one reports when
 * downloading begins, the other starts an update when offered and hands back a completion action
 * once downloaded. Uncaught errors in the coroutine, such as from requireActivity, go to
 * onFailure.
 */
package ua.com.garralor.cloudservices

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.installStatus
import com.google.android.play.core.ktx.isFlexibleUpdateAllowed
import com.google.android.play.core.ktx.isImmediateUpdateAllowed
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

fun Fragment.launchFlexibleInAppUpdate(
    onDownloading: suspend () -> Unit,
    onDownloaded: suspend (completeUpdate: suspend () -> Unit) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // Routes exceptions from this launch and its child collectors to the caller instead of
    // crashing.
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> onFailure(throwable) }
    (viewLifecycleOwner.lifecycleScope + coroutineExceptionHandler).launch {
        val activity = requireActivity()
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // Sharing lets both collectors below use one upstream update subscription, all cancelled
        // with the view lifecycle.
        val appUpdateResultFlow = appUpdateManager.requestUpdateFlow()
            .shareIn(this, SharingStarted.Eagerly, 0)
        // distinctUntilChanged makes onDownloading fire once per switch into DOWNLOADING, not on
        // every progress event.
        appUpdateResultFlow.filterIsInstance<AppUpdateResult.InProgress>()
            .map { it.installState.installStatus == InstallStatus.DOWNLOADING }
            .distinctUntilChanged()
            .onEach { isDownloading -> if (isDownloading) { onDownloading() } }
            .launchIn(this)
        appUpdateResultFlow.collect { appUpdateResult ->
            when (appUpdateResult) {
                is AppUpdateResult.Available -> {
                    appUpdateResult.onAppUpdateAvailable(activity)
                }
                is AppUpdateResult.Downloaded -> {
                    // The caller decides when to call completeUpdate, which installs the
                    // downloaded update.
                    onDownloaded(appUpdateResult::completeUpdate)
                }
                is AppUpdateResult.NotAvailable -> {
                }
                is AppUpdateResult.InProgress -> {
                }
            }
        }
    }
}

private fun AppUpdateResult.Available.onAppUpdateAvailable(activity: Activity) {
    when(updateInfo.updateAvailability()) {
        // Resumes an immediate update that is already in progress.
        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> if (updateInfo.isImmediateUpdateAllowed) {
            startImmediateUpdate(activity, 0)
        }
        // Unknown staleness counts as 0 days, so it never qualifies; for example, 1 day is skipped
        // and 3 days starts a flexible update.
        UpdateAvailability.UPDATE_AVAILABLE -> if (updateInfo.isFlexibleUpdateAllowed && (updateInfo.clientVersionStalenessDays() ?: 0) >= 2) {
            startFlexibleUpdate(activity, 0)
        }
    }
}
