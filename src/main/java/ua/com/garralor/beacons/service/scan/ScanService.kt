/*
 * Watches the state that affects beacon scanning and schedules a WorkManager check whenever it
 * changes. Bluetooth, store proximity, authorization, battery drain and offer updates are exposed
 * as flows shared in one main-thread scope. The shared flows start collecting only when first
 * subscribed. start() subscribes to them, merges them and debounces the result into one unique
 * work request.
 */
package ua.com.garralor.beacons.service.scan

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Battery
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Bluetooth
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location
import ua.com.garralor.common.util.coroutines.combineFlow
import ua.com.garralor.common.util.coroutines.flowInterval
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import kotlin.time.Duration.Companion.milliseconds

class ScanService(
    private val context: Context,
    private val workManager: WorkManager,
    private val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider,
    private val authProvider: AuthProvider,
    private val bluetooth: Bluetooth,
    internal val battery: Battery,
    location: Location,
    private val locationSource: LocationSource
) {

    /**
     * Every shared flow and every collector launched by start() runs in this scope. Nothing here
     * cancels it.
     */
    private val coroutineScope = MainScope()
    private val activeFlow = MutableStateFlow(false)
    /**
     * Starts as false. transformLatest cancels the previous inner work whenever upstream emits
     * again.
     */
    val nearStoreFlow: Flow<Boolean?> = storeProvider.selectedStoreFlow.combineFlow(processActiveFlow)
        .transformLatest(ScanServiceSpecialInlinedFlatMapLatestClosure2(this))
        .stateIn(coroutineScope, SharingStarted.Lazily, false)


    /**
     * The getValue/setValue delegates read and write activeFlow directly. Assigning to this
     * property is what starts or stops the battery timer below.
     */
    var active by activeFlow
    /**
     * True when Bluetooth is off or location is inaccessible. Only changes are passed on, and
     * replay = 1 gives late subscribers the current state.
     */
    val constrainedFlow: Flow<Boolean> = bluetooth.isEnabledFlow().combine(location.isAccessibleFlow)
        { isEnabled, isAccessible -> !isEnabled || !isAccessible }
        .distinctUntilChanged()
        .shareIn(coroutineScope, SharingStarted.Lazily, replay = 1)
    /**
     * While inactive, this emits nothing because any running timer has been cancelled. While
     * active, it rechecks the battery on each 60,000 ms tick. Example: starting at 0.9, a reading
     * of 0.65 yields true and a reading of 0.8 yields false.
     */
    val batteryConstrainedFlow: Flow<Boolean> = activeFlow.transformLatest { active ->
        emitAll(
            if (!active) emptyFlow()
            else {
                // The level is read once per activation, so every switch back to true resets the
                // baseline.
                val initialLevel = battery.level
                BatteryConstrainedFlow(flowInterval(60_000L), initialLevel,
                    this@ScanService
                )
            }
        )
    }.stateIn(coroutineScope, SharingStarted.Lazily, false)

    /**
     * Each call builds a fresh location subscription at CHECK_NEAR_STORE_INTERVAL.
     */
    internal fun getNearFlow(store: Store): Flow<Boolean?> {
        return NearStoreFlow(
            locationSource.getLocationFlow(interval = CHECK_NEAR_STORE_INTERVAL), store
        )
    }

    /**
     * Each call launches two more collectors into coroutineScope.
     */
    fun start() {
        storeProvider.selectedStoreFlow
            .filterNotNull()
            .onEach { store ->
                moduleRepo.updateOffers(store.id)
                // This runs for each non-null selected store, right after asking the repo to
                // update that store's offers.
                ScanSystemService.stop(context)
            }
            .launchIn(coroutineScope)

        // Any of these five sources restarts a 5,000 ms debounce. A burst of changes therefore
        // results in a single check.
        merge(
            bluetooth.isEnabledFlow(), nearStoreFlow, authProvider.authorizedFlow,
            batteryConstrainedFlow, moduleRepo.offersUpdatedFlow
        )
            .debounce(5_000)
            .onEach { checkScanConstraints() }
            .launchIn(coroutineScope)
    }

    private fun checkScanConstraints() {
        val checkScanConstraintsReq = OneTimeWorkRequestBuilder<CheckScanConstraintsWorker>()
            .build()
        // REPLACE under a fixed name replaces any pending check, so only the newest request stays
        // queued.
        workManager.beginUniqueWork(
            "CheckScanConstraints",
            ExistingWorkPolicy.REPLACE,
            checkScanConstraintsReq
        ).enqueue()
    }
}
