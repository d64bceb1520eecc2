/*
 * Runs Bluetooth LE beacon scanning as a foreground Android service and keeps ScanService.active
 * true between onCreate and onDestroy. It observes a ScanViewModel in three ways. Scan state
 * rewrites one persistent foreground notification. Each new filter list restarts the LE scan. Each
 * new list of notification models is compared slot by slot with the previous list to post or
 * cancel local pushes. Raw scan records go back to the view model through scanCallback. Callers
 * use the companion's startForeground and stop.
 */
package ua.com.garralor.beacons.service.scan

import android.app.Notification
import android.app.PendingIntent
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import kotlin.math.max

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.runningFold

import org.koin.core.KoinComponent
import org.koin.core.inject

import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.SearchAnalytics
import ua.com.garralor.beacons.di.BEACONS_NOTIFICATIONS
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.FLAG_UPDATE_CURRENT_IMMUTABLE
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.notification.NotificationHelper
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Bluetooth

/**
 * startForeground, setState and onDestroy all use this one id, so they all act on the same status
 * notification.
 */
private const val FOREGROUND_SERVICE_ID = Int.MAX_VALUE

class ScanSystemService : LifecycleService(), KoinComponent {

    companion object {

        fun startForeground(context: Context) {
            val intent = Intent(context, ScanSystemService::class.java)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stop(context: Context) {
            val intent = Intent(context, ScanSystemService::class.java)
            context.stopService(intent)
        }
    }

    private val viewModel: ScanViewModel by inject()
    private val bluetooth: Bluetooth by inject()
    private val notificationHelper: NotificationHelper by inject(BEACONS_NOTIFICATIONS)
    private val analytics: SearchAnalytics by inject()
    private val mainProvider: MainProvider by inject()
    private val scanService: ScanService by inject()

    private var isInForeground = false

    override fun onCreate() {
        super.onCreate()
        setUpObservers()
        scanService.active = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The flag makes repeated start commands promote the service only once, but analytics is
        // still logged on every command.
        if (!isInForeground) {
            startForeground(
                FOREGROUND_SERVICE_ID,
                ScanState.Running.toNotification(),
            )
            isInForeground = true
        }
        analytics.logUserInStore()
        // START_NOT_STICKY asks the system not to recreate the service after it kills it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationHelper.cancelLocalPush(FOREGROUND_SERVICE_ID)
        // The same scanCallback instance that started the scan has to be passed to stop it.
        bluetooth.stopLeScan(scanCallback)
        scanService.active = false
    }

    private fun setUpObservers() {
        viewModel.scanStateFlow.observe(this) { state ->
            when (state) {
                // Passing false keeps the notification shown, so the setState call that follows
                // can swap in the stopped title.
                ScanState.Stopped -> stopForeground(false)
                else -> Unit
            }
            setState(state)
        }
        viewModel.scanFiltersFlow.observe(this) { filters ->
            bluetooth.stopLeScan(scanCallback)
            if (filters.isNotEmpty()) {
                val settings = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                    .build()
                bluetooth.startLeScan(filters, settings, scanCallback)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.notificationsFlow
                .runningFold(emptyList<NotificationUiModel?>()) { prev, curr ->
                    setNotifications(prev, curr)
                    curr
                }
                .collect()
        }
        // ensure initial foreground notification
        setState(ScanState.Running)
    }

    /**
     * Models are matched by list index, using their equals. The range 0..max is inclusive, so it
     * reaches one index past both lists, where the pair (null, null) is equal and gets filtered
     * out. For example, prev [A, B] and new [A, C] give (A,A), which is skipped; (B,C), which
     * cancels B.id and posts C; and (null,null), which is skipped.
     */
    internal fun setNotifications(
        prevList: List<NotificationUiModel?>,
        newList: List<NotificationUiModel?>,
    ) {
        (0..max(prevList.size, newList.size))
            .map { prevList.getOrNull(it) to newList.getOrNull(it) }
            .filter { (prev, new) -> prev != new }
            .forEach { (prev, new) ->
                prev?.let { notificationHelper.cancelLocalPush(it.id) }
                // The old push is cancelled before the new one is sent, so a model that keeps its
                // id is replaced in place.
                new?.let {
                    notificationHelper.sendLocalPush(
                        it.id,
                        it.title,
                        it.text,
                        R.drawable.ic_small_offer_push,
                        contentIntent = it.makePendingIntent(applicationContext)
                    )
                }
            }
    }

    private fun setState(state: ScanState) {
        notificationHelper.update(FOREGROUND_SERVICE_ID, state.toNotification())
    }

    /**
     * The when expression covers all three ScanState values. The PendingIntent uses request code 1
     * with FLAG_UPDATE_CURRENT_IMMUTABLE, so each rebuild updates the same pending intent rather
     * than creating a new one.
     */
    private fun ScanState.toNotification(): Notification {
        val title = when (this) {
            ScanState.Running -> R.string.scan_beacons_service_running_title
            ScanState.Paused -> R.string.scan_beacons_service_paused_title
            ScanState.Stopped -> R.string.scan_beacons_service_stopped_title
        }.let { getString(it) }
        return notificationHelper.getForegroundNotification(
            title,
            smallIconResId = R.drawable.ic_small_offer_push,
            contentIntent = PendingIntent.getActivity(
                applicationContext,
                1,
                mainProvider.makeIntent(),
                FLAG_UPDATE_CURRENT_IMMUTABLE,
            ),
        )
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Results whose scan record or its bytes are null are dropped. All others go to the
            // view model with their RSSI.
            result.scanRecord?.bytes?.let { data ->
                viewModel.onScannedBeacon(ScanRecord(data), result.rssi)
            }
        }
    }
}
