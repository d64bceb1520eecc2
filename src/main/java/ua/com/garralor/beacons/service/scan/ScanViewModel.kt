/*
 * Turns BLE scan results into offer notifications for a set of beacons loaded from the repository,
 * under a cap on how many offers may be received. Repository flows replace the beacon list, reset
 * the limit and clear notifications when the selected store changes. Each scanned record is
 * handled one at a time under a mutex. A handled beacon's unreceived offers are marked received
 * until the cap is hit. Scan filters and scan state are republished so the scanner narrows, pauses
 * or stops.
 */
package ua.com.garralor.beacons.service.scan

import android.bluetooth.le.ScanFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.analytics.SearchAnalytics
import ua.com.garralor.beacons.repo.Beacon
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.getCurrentTimestamp

internal class ScanViewModel(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
    private val analytics: SearchAnalytics
) : BaseViewModel() {

    private val beacons = mutableListOf<Beacon>()
    private val receivedBeacons = HashSet<Beacon>()

    /**
     * Computed on each read. While both values are still 0 it is true, so offers are held back
     * until a limit arrives. With limit 3 and count 3 it is also true.
     */
    private val reachedOffersLimit get() = receivedOffersCount >= receiveOffersLimit

    private var receiveOffersLimit = 0
    private var receivedOffersCount = 0

    val notificationsFlow = MutableStateFlow<List<NotificationUiModel>>(emptyList())

    val scanFiltersFlow = MutableStateFlow<List<ScanFilter>>(emptyList())

    val scanStateFlow = MutableStateFlow<ScanState>(ScanState.Running)

    private val mutex = Mutex()

    init {
        moduleRepo.receivedOffersLimitFlow
            .onEach(::onReceivedOffersLimitChanged)
            .launchIn(coroutineScope)

        coroutineScope.launch {
            // Loaded asynchronously, so scans that run before this finishes count from 0.
            receivedOffersCount = moduleRepo.getReceivedOffersCount()
        }

        moduleRepo.getBeaconsFlow().filterNotNull()
            .onEach { beacons ->
                this.beacons.clear()
                this.beacons.addAll(beacons)

                // A new beacon list resets progress, so every beacon can be received again.
                receivedBeacons.clear()

                scanFiltersFlow.value = beacons.toScanFilters()
                scanStateFlow.value = ScanState.Running
            }
            .launchIn(coroutineScope)

        storeProvider.selectedStoreFlow
            .distinctUntilChangedBy { it?.id }
            .onEach {
                // This runs only when the store id changes; re-emitting the same store keeps
                // existing notifications.
                notificationsFlow.value = emptyList()
            }
            .launchIn(coroutineScope)
    }

    private fun onReceivedOffersLimitChanged(limit: Int) {
        receiveOffersLimit = limit

        // Fully received beacons are dropped from the scan list, so a raised limit only re-targets
        // beacons whose offers were left pending.
        receivedBeacons.forEach { beacon ->
            beacons.removeAll { it == beacon }
        }
        receivedBeacons.clear()

        scanFiltersFlow.value = beacons.toScanFilters()
        scanStateFlow.value = ScanState.Running
    }

    fun onScannedBeacon(scanRecord: ScanRecord, measuredRssi: Int) {
        coroutineScope.launch {
            // Handling suspends on repository calls, so the lock keeps concurrent records from
            // interleaving updates to the lists and the counter.
            mutex.withLock {
                onScannedBeaconInternal(
                    scanRecord = scanRecord,
                    measuredRssi = measuredRssi
                )
            }
        }
    }

    private suspend fun onScannedBeaconInternal(
        scanRecord: ScanRecord,
        measuredRssi: Int
    ) {
        // Records whose RSSI is below the record's standardRssi scaled by the repository modifier
        // are ignored. For example, -60 scaled by 1.2 gives -72, so -80 is dropped.
        if (scanRecord.isNear(measuredRssi)) return

        // Also true when the beacon list is empty. Stopped means every beacon was received; Paused
        // means the limit stopped progress with beacons left.
        if (reachedOffersLimit || receivedBeacons.containsAll(beacons)) {
            scanFiltersFlow.value = emptyList()
            scanStateFlow.value = when {
                beacons.size == receivedBeacons.size -> ScanState.Stopped
                else -> ScanState.Paused
            }
            return
        }

        val beacon = scanRecord.toBeacon()
        // Skips repeat sightings of an already completed beacon.
        if (receivedBeacons.contains(beacon)) return

        val receivedNotifications = moduleRepo.getAndMarkNotificationAsReceived(beacon)

        val notifications = receivedNotifications
            .map { it.toNotificationUiModel() }
            .toMutableList()

        // Stays true only if every pending offer of the beacon fit under the limit
        var beaconReceived = true

        moduleRepo.getOffersForBeacon(beacon)
            .filterNot { it.isReceived }
            .forEach { offer ->
                if (reachedOffersLimit) {
                    beaconReceived = false
                } else {
                    notifications.add(offer.toNotificationUiModel(localize))
                    moduleRepo.markOfferAsReceived(offer, getCurrentTimestamp())
                    receivedOffersCount += 1
                    analytics.logPromoReceived(offer.id)
                }
            }

        // Appends through update, so notifications already shown are kept.
        notificationsFlow.update { it + notifications }

        // A beacon with offers held back stays out of the set, so later scans retry it.
        if (beaconReceived) {
            receivedBeacons.add(beacon)
        }
    }

    private suspend fun ScanRecord.isNear(measuredRssi: Int): Boolean {
        val modifier = moduleRepo.getRssiModifier()

        return measuredRssi < (standardRssi * modifier.toFloat())
    }
}
