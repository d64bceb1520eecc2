package ua.com.garralor.remoteconfig.service

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.cloudservices.appmarket.APP_MARKET_BUTTON_TEXT_ID
import ua.com.garralor.cloudservices.appmarket.makeAppMarketUrl
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.FeedbackActivityMarker
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.RemoteConfigActivityMarker
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.WelcomeProvider
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.module.ModuleConfigProvider
import ua.com.garralor.common.util.EmptyActivityLifecycleCallbacks
import ua.com.garralor.common.util.restartApp
import ua.com.garralor.remoteconfig.R
import java.lang.ref.WeakReference

class RemoteConfigUpdateTracker(
    private val appId: String,
    private val app: Application,
    private val configProvider: ModuleConfigProvider,
    private val altaNixProvider: AltaNixProvider,
    private val welcomeProvider: WelcomeProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    private var appShouldBeUpdated = false
    private var topActivityRef: WeakReference<Activity>? = null

    private val lifecycleCallbacks = object : EmptyActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            // Config screens either refresh in the background or, once a change is pending, block
            // with a restart prompt each time they resume.
            if (activity is RemoteConfigActivityMarker) {
                if (configProvider.isUpToDate()) {
                    configProvider.fetch()
                } else {
                    showRestartToApplyChangesDialog(activity)
                }
            }

            if (activity is FeedbackActivityMarker && activity is FragmentActivity) {
                altaNixProvider.onFeedbackActivity(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Held weakly so a destroyed activity is not leaked; the tracker only needs it while
            // it is still alive.
            topActivityRef = WeakReference(activity)
            // The flag stays set, so every activity started afterwards shows the update dialog
            // again.
            if (appShouldBeUpdated) {
                showAppForceUpdateDialog(activity)
            }
        }
    }

    fun start() {
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Only a true value triggers; a later false never clears the update requirement.
        remoteConfigProvider.appOutdatedFlow
            .filter { it == true }
            .onEach {
                appShouldBeUpdated = true
                // Covers the case where the outdated signal arrives while an activity is already
                // visible, since onActivityStarted will not fire for it.
                topActivityRef?.get()?.let { activity ->
                    showAppForceUpdateDialog(activity)
                }
            }
            .launchIn(MainScope())
    }

    val topActivity: Activity? get() = topActivityRef?.get()

    private fun showAppForceUpdateDialog(activity: Activity) {
        // Not cancelable, so the user cannot dismiss it without leaving for the market.
        showConfirmDialog(
            ctx = activity,
            message = activity.getString(R.string.rc_update_application_message),
            positiveButtonTextId = APP_MARKET_BUTTON_TEXT_ID,
            positiveAction = {
                activity.viewLink(makeAppMarketUrl(appId))
            },
            cancellable = false,
        )
    }

    private fun showRestartToApplyChangesDialog(activity: Activity) {
        showConfirmDialog(
            ctx = activity,
            message = activity.getString(R.string.rc_change_configs_message),
            positiveButtonTextId = R.string.rc_change_configs_button_text,
            cancellable = false,
            positiveAction = {
                activity.restartApp(welcomeProvider)
            }
        )
    }
}
