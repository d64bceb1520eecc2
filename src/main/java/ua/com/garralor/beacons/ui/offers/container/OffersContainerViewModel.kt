package ua.com.garralor.beacons.ui.offers.container

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.isToday

class OffersContainerViewModel(
    moduleRepo: ModuleRepo,
    scanService: ScanService
) : BaseViewModel() {

    val isSelectedStoreReadyFlow: Flow<Boolean> = moduleRepo.activeStoreAvailableFlow.shareIn()

    // Warning stays visible while scanning is constrained for a ready store,
    // otherwise whenever the offers are not up to date for today
    val warningVisibleFlow = combine(
        scanService.constrainedFlow,
        moduleRepo.storeOffersInfoFlow,
        isSelectedStoreReadyFlow
    ) { isBluetoothOff, info, atLeastOneStoreSelected ->
        when {
            isBluetoothOff && atLeastOneStoreSelected -> true
            else -> {
                val isToday = (info?.lastUpdate?.time ?: 0L).isToday()
                !(isToday && info?.hash == info?.actualHash)
            }
        }
    }

    val hasNewOffersFlow = moduleRepo.receivedOffersFlow
        .map { list -> list.any { !it.isRead } }
        .distinctUntilChanged()

}
